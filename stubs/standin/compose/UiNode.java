/* Stand-in for Compose (the layout node tree): the plain nodes that the stand-in's composables record on each pass
   (text, clickable with its onClick, editable field with its value and onValueChange, toggle with its state and
   onChange, image, containers with children); ComposeHost shows them as Android views. */
package standin.compose;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public enum Kind { COLUMN, ROW, BOX, TEXT, BUTTON, FIELD, TOGGLE, IMAGE, PROGRESS, VIEW, DIALOG }

    public Kind kind;
    public final List<UiNode> children = new ArrayList<>();
    /** TEXT: the text; BUTTON / TOGGLE: a label when the label is not a child; FIELD: the label or placeholder. */
    public String text;
    /** FIELD: the shown value. */
    public String value;
    /** BUTTON, or any node with a clickable modifier: the lambda (kotlin Function0) a click runs. */
    public Object onClick;
    /** FIELD: the lambda (kotlin Function1) an edit runs with the new value; TOGGLE: called with the new state. */
    public Object onChange;
    /** TOGGLE: checked; BUTTON (navigation item, chip): selected. */
    public boolean checked;
    public boolean enabled = true;
    /** A long press (from a tap gesture): the lambda it runs. */
    public Object onLongClick;
    /** DIALOG: onDismissRequest. */
    public Object onDismiss;
    /** IMAGE: content description; any node: a tag for tests. */
    public String description;
    /** IMAGE: an android.graphics.Bitmap when the image has one. */
    public Object bitmap;
    /** VIEW: the android.view.View an AndroidView made (kept across passes by a remember slot). */
    public Object view;
    /** FIELD: password fields hide their text. */
    public boolean password;

    private UiNode(Kind kind) {
        this.kind = kind;
    }

    public static UiNode container(Kind kind) {
        return new UiNode(kind);
    }

    public static UiNode text(String text) {
        UiNode node = new UiNode(Kind.TEXT);
        node.text = text;
        return node;
    }

    public static UiNode of(Kind kind) {
        return new UiNode(kind);
    }

    void add(UiNode child) {
        children.add(child);
    }

    /** Takes what acts from a modifier chain (clickable, toggleable, pointer taps); the rest is ignored. */
    public UiNode modifier(Object modifier) {
        if (modifier instanceof ModifierChain) {
            Object fallback = null;
            for (ModifierChain.Element element : ((ModifierChain) modifier).elements()) {
                if (element.fallbackClick != null) {
                    fallback = element.fallbackClick;
                }
                if (element.longClick != null) {
                    onLongClick = element.longClick;
                }
                if (element.onClick != null) {
                    onClick = element.onClick;
                    enabled = element.enabled;
                }
                if (element.toggle != null) {
                    onChange = element.toggle;
                    checked = element.value;
                    if (kind == Kind.ROW || kind == Kind.COLUMN || kind == Kind.BOX) {
                        onClick = new ToggleClick(element.toggle, element.value);
                    }
                }
                if (element.tag != null) {
                    description = element.tag;
                }
            }
            if (onClick == null && fallback != null) {
                onClick = fallback;
            }
        }
        return this;
    }

    /** The texts in this subtree, in order, joined by a space. */
    public String allText() {
        StringBuilder out = new StringBuilder();
        collectText(this, out);
        return out.toString().trim();
    }

    private static void collectText(UiNode node, StringBuilder out) {
        if (node.kind == Kind.TEXT && node.text != null && !node.text.isEmpty()) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(node.text);
        }
        for (UiNode child : node.children) {
            collectText(child, out);
        }
    }

    /** True when the subtree holds only text, images and plain containers (so it can be one button label). */
    boolean isLabelOnly() {
        for (UiNode child : children) {
            if (child.onClick != null || child.onChange != null) {
                return false;
            }
            switch (child.kind) {
                case TEXT:
                case IMAGE:
                case PROGRESS:
                    break;
                case COLUMN:
                case ROW:
                case BOX:
                    if (!child.isLabelOnly()) {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /** A toggleable container's click: onValueChange(!value). */
    static final class ToggleClick implements kotlin.jvm.functions.Function0<Object> {
        final Object toggle;
        final boolean value;

        ToggleClick(Object toggle, boolean value) {
            this.toggle = toggle;
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke() {
            return ((kotlin.jvm.functions.Function1<Object, Object>) toggle).invoke(!value);
        }
    }

    @Override
    public String toString() {
        return kind + (text != null ? " \"" + text + "\"" : "") + (children.isEmpty() ? "" : " " + children);
    }
}
