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
        /** A click action from semantics or a tap gesture, used when nothing else handles the click. */
        Object fallbackClick;
        /** A long-press action from a tap gesture. */
        Object longClick;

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

    /** semantics { ... }: the block runs on a receiver; its content description and click action are kept. */
    @SuppressWarnings("unchecked")
    public static ModifierChain semantics(Object modifier, Object properties) {
        B1.j_2 receiver = new B1.j_2();
        ((kotlin.jvm.functions.Function1<Object, Object>) properties).invoke(receiver);
        Object description = receiver.get(B1.t_2.CONTENT_DESCRIPTION);
        Element element = new Element(null, true, null, false, description == null ? null : description.toString());
        element.fallbackClick = receiver.get(B1.t_2.ON_CLICK);
        return of(modifier).chain(new ModifierChain(Collections.singletonList(element)));
    }

    /** pointerInput with detectTapGestures: a tap runs onTap, a long press onLongPress. */
    public static ModifierChain taps(Object modifier, Object onTap, Object onLongPress) {
        Element element = new Element(null, true, null, false, null);
        element.fallbackClick = onTap;
        element.longClick = onLongPress;
        return of(modifier).chain(new ModifierChain(Collections.singletonList(element)));
    }

    /** An element subclass (an inert modifier element) that still carries one acting element. */
    protected ModifierChain(ModifierChain acting) {
        this(acting.elements);
    }

    @Override
    public String toString() {
        return "Modifier" + (elements.isEmpty() ? "" : "(" + elements.size() + " acting)");
    }
}
