/* Stand-in for Compose (reading the shown screen): prints the views ComposeHost shows as indented text and finds,
   clicks, long-presses, edits and toggles them by their text, for tests and the typed shell. */
package standin.compose;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ComposeViews {
    private ComposeViews() {
    }

    /** The views under root as indented text: one line a view that shows something. */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        String line = line(view);
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup && !(view instanceof Button)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), childDepth, out);
            }
        }
    }

    private static String line(View view) {
        String off = view.isEnabled() ? "" : " (disabled)";
        if (view instanceof CheckBox) {
            CheckBox box = (CheckBox) view;
            return (box.isChecked() ? "[x] " : "[ ] ") + box.getText() + off;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            return "field " + (fields(rootOf(view)).indexOf(edit) + 1) + ": " + edit.getHint() + " = \"" + edit.getText() + "\"" + off;
        }
        if (view instanceof Button) {
            Button button = (Button) view;
            String text = button.getText().length() > 0 ? button.getText().toString() : String.valueOf(button.getContentDescription());
            return "[" + text + "]" + (button.isSelected() ? " (selected)" : "") + off;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + (view.hasOnClickListeners() ? " (clickable)" : "");
        }
        if (view instanceof ImageView) {
            CharSequence description = view.getContentDescription();
            return description == null ? null : "(image: " + description + ")" + (view.hasOnClickListeners() ? " (clickable)" : "");
        }
        if (view instanceof ProgressBar) {
            return "(progress)";
        }
        if (view instanceof LinearLayout && view.hasOnClickListeners()) {
            return "(clickable)" + (view.isSelected() ? " (selected)" : "") + off;
        }
        return null;
    }

    private static View rootOf(View view) {
        View root = view;
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }

    /** Every view under root, depth first. */
    public static List<View> all(View root) {
        ArrayList<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text fields under root, in order. */
    public static List<EditText> fields(View root) {
        ArrayList<EditText> out = new ArrayList<>();
        for (View view : all(root)) {
            if (view instanceof EditText) {
                out.add((EditText) view);
            }
        }
        return out;
    }

    /** The first view showing exactly text (or with it as content description), or null. */
    public static View find(View root, String text) {
        for (View view : all(root)) {
            if (shows(view, text)) {
                return view;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription());
    }

    /** Clicks the clickable view showing text, else the first view showing it or its nearest clickable ancestor;
        false when there is none. A dialog shown is on top, as on a phone: its views are looked at first. */
    public static boolean click(View root, String text) {
        View dialog = null;
        for (View candidate : all(root)) {
            if (candidate.getTag() instanceof UiNode && ((UiNode) candidate.getTag()).kind == UiNode.Kind.DIALOG) {
                dialog = candidate;
            }
        }
        if (dialog != null && dialog != root && find(dialog, text) != null) {
            return click(dialog, text);
        }
        View view = find(root, text);
        for (View candidate : all(root)) {
            if (candidate.hasOnClickListeners() && shows(candidate, text)) {
                view = candidate;
                break;
            }
        }
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.isEnabled()) {
            return false;
        }
        return view.performClick();
    }

    /** Long-presses the view showing text, or its nearest ancestor taking long presses; false when there is none. */
    public static boolean longClick(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.isEnabled() && view.performLongClick();
    }

    /** Types text into the nth text field (1-based), replacing what it shows. */
    public static boolean type(View root, int n, String text) {
        List<EditText> fields = fields(root);
        if (n < 1 || n > fields.size()) {
            return false;
        }
        fields.get(n - 1).setText(text);
        return true;
    }
}
