/* Stand-in for Compose (the UI composables' bodies): what every named composable of the stand-in records into the
   running composer's node tree (containers with children, text, clickables with their onClick, editable fields,
   toggles, images, progress, dialogs, embedded Android views). */
package standin.compose;

import android.content.Context;
import android.view.View;

public final class Ui {
    private Ui() {
    }

    /** A container of kind (column, row, box) with its modifier; content runs inside it with scope as receiver. */
    public static UiNode container(Composer composer, UiNode.Kind kind, Object modifier, Object scope, Object content) {
        UiNode node = composer.push(UiNode.container(kind).modifier(modifier));
        Content.invoke(composer, content, scope);
        composer.pop(node);
        return node;
    }

    /** Runs content into a node that is not shown, to read its text (labels, placeholders, titles). */
    public static UiNode capture(Composer composer, Object content, Object scope) {
        UiNode node = UiNode.container(UiNode.Kind.COLUMN);
        if (content != null) {
            composer.pushDetached(node);
            Content.invoke(composer, content, scope);
            composer.pop(node);
        }
        return node;
    }

    public static UiNode text(Composer composer, Object text, Object modifier) {
        return composer.emit(UiNode.text(text == null ? "" : text.toString()).modifier(modifier));
    }

    /** A clickable container (Button, TextButton, IconButton, clickable Card/Surface ...) around its content. */
    public static UiNode button(Composer composer, Object onClick, Object modifier, boolean enabled, Object scope, Object content) {
        UiNode node = UiNode.container(UiNode.Kind.BUTTON).modifier(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        composer.push(node);
        Content.invoke(composer, content, scope);
        composer.pop(node);
        return node;
    }

    /** A text field showing value; an edit calls onValueChange with the new text. */
    public static UiNode field(Composer composer, Object value, Object onValueChange, Object modifier, boolean enabled,
            Object label, Object placeholder, boolean password) {
        UiNode node = UiNode.of(UiNode.Kind.FIELD).modifier(modifier);
        node.value = value == null ? "" : value.toString();
        node.onChange = onValueChange;
        node.enabled = enabled;
        node.password = password;
        String hint = capture(composer, label, null).allText();
        if (hint.isEmpty()) {
            hint = capture(composer, placeholder, null).allText();
        }
        node.text = hint;
        return composer.emit(node);
    }

    /** A toggle (Checkbox, Switch, RadioButton, FilterChip): onChange takes the new state, or onClick runs. */
    public static UiNode toggle(Composer composer, boolean checked, Object onChange, Object onClick, Object modifier,
            boolean enabled, String label) {
        UiNode node = UiNode.of(UiNode.Kind.TOGGLE).modifier(modifier);
        node.checked = checked;
        node.onChange = onChange;
        node.onClick = onClick;
        node.enabled = enabled;
        node.text = label;
        return composer.emit(node);
    }

    /** The name an icon (an ImageVector) was built under, to describe it. */
    public static String iconName(Object icon) {
        if (icon instanceof h1.f_2) {
            return ((h1.f_2) icon).name;
        }
        if (icon instanceof androidx.compose.ui.graphics.vector.ImageVector) {
            return ((androidx.compose.ui.graphics.vector.ImageVector) icon).getName();
        }
        return icon == null ? null : "icon";
    }

    public static UiNode image(Composer composer, String description, Object bitmap, Object modifier) {
        UiNode node = UiNode.of(UiNode.Kind.IMAGE).modifier(modifier);
        node.description = description;
        node.bitmap = bitmap;
        return composer.emit(node);
    }

    public static UiNode progress(Composer composer, Object modifier) {
        return composer.emit(UiNode.of(UiNode.Kind.PROGRESS).modifier(modifier));
    }

    /** A dialog, shown in place as a container; onDismiss is what a back press on it calls. */
    public static UiNode dialog(Composer composer, Object onDismiss, Object scope, Object content) {
        UiNode node = UiNode.container(UiNode.Kind.DIALOG);
        node.onDismiss = onDismiss;
        composer.push(node);
        Content.invoke(composer, content, scope);
        composer.pop(node);
        return node;
    }

    /** AlertDialog: icon, title and text, then a row with the dismiss and confirm buttons. */
    public static UiNode alertDialog(Composer composer, Object onDismiss, Object icon, Object title, Object text,
            Object dismissButton, Object confirmButton) {
        UiNode node = UiNode.container(UiNode.Kind.DIALOG);
        node.onDismiss = onDismiss;
        composer.push(node);
        Content.invoke(composer, icon, null);
        Content.invoke(composer, title, null);
        Content.invoke(composer, text, null);
        UiNode buttons = composer.push(UiNode.container(UiNode.Kind.ROW));
        Content.invoke(composer, dismissButton, null);
        Content.invoke(composer, confirmButton, null);
        composer.pop(buttons);
        composer.pop(node);
        return node;
    }

    /** AndroidView(factory, modifier, update): the view is made once (remembered) and shown in the tree. */
    @SuppressWarnings("unchecked")
    public static UiNode androidView(Composer composer, Object factory, Object modifier, Object update) {
        Object view = composer.rememberedValue();
        if (!(view instanceof View)) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            view = ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context);
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
        }
        UiNode node = UiNode.of(UiNode.Kind.VIEW).modifier(modifier);
        node.view = view;
        return composer.emit(node);
    }
}
