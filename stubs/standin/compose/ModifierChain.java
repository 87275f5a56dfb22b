/* Stand-in for Compose (androidx.compose.ui.Modifier): the one modifier class behind every modifier name the code
   uses (androidx.compose.ui.Modifier, U0.r_2, U0.o_2, ui.Modifier, modifiers.Modifier, app.ui.UiModifier ...). A chain
   keeps only the elements that act (clickable, toggleable, pointer taps); padding, size, colours, shapes and the like
   are accepted and leave the chain as it is. */
package standin.compose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModifierChain implements androidx.compose.ui.Modifier, U0.o_2, U0.Modifier, U0.ModifierCompanion, ui.Modifier,
        ui.ModifierCompanion, app.ui.ModifierCompanion, modifiers.ModifierCompanion,
        modifiers.Modifier, app.ui.UiModifier {
    /** The empty modifier (Modifier.Companion). */
    public static final ModifierChain EMPTY = new ModifierChain(Collections.<Element>emptyList());

    /** One acting element. */
    public static final class Element {
        final Object onClick;
        final boolean enabled;
        final Object toggle;
        final boolean value;
        final String tag;

        Element(Object onClick, boolean enabled, Object toggle, boolean value, String tag) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.toggle = toggle;
            this.value = value;
            this.tag = tag;
        }
    }

    private final List<Element> elements;

    protected ModifierChain() {
        this(Collections.<Element>emptyList());
    }

    private ModifierChain(List<Element> elements) {
        this.elements = elements;
    }

    public final List<Element> elements() {
        return elements;
    }

    /** modifier.then(other). */
    public final ModifierChain chain(Object other) {
        if (!(other instanceof ModifierChain)) {
            return this;
        }
        List<Element> more = ((ModifierChain) other).elements;
        if (more.isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return (ModifierChain) other;
        }
        ArrayList<Element> all = new ArrayList<>(elements);
        all.addAll(more);
        return new ModifierChain(all);
    }

    @Override
    public final androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return chain(other);
    }

    /** U0.r_2.e: then. */
    @Override
    public final ModifierChain e(U0.r_2 other) {
        return chain(other);
    }

    /** A modifier that is accepted and has no effect here (padding, size, background, border ...). */
    public static ModifierChain of(Object modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : EMPTY;
    }

    /** modifier.clickable(enabled, onClick). */
    public static ModifierChain clickable(Object modifier, boolean enabled, Object onClick) {
        return of(modifier).chain(new ModifierChain(Collections.singletonList(new Element(onClick, enabled, null, false, null))));
    }

    /** modifier.toggleable(value, enabled, onValueChange). */
    public static ModifierChain toggleable(Object modifier, boolean value, boolean enabled, Object onValueChange) {
        return of(modifier).chain(new ModifierChain(Collections.singletonList(new Element(null, enabled, onValueChange, value, null))));
    }

    /** modifier.testTag(tag) or a content description set through semantics. */
    public static ModifierChain tagged(Object modifier, String tag) {
        return of(modifier).chain(new ModifierChain(Collections.singletonList(new Element(null, true, null, false, tag))));
    }

    @Override
    public String toString() {
        return "Modifier" + (elements.isEmpty() ? "" : "(" + elements.size() + " acting)");
    }
}
