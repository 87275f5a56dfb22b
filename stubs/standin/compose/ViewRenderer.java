/* Stand-in for Compose (the renderer): turns the recorded node tree into plain Android views (LinearLayout, TextView,
   Button, EditText, CheckBox, ImageView, ProgressBar); a click or an edit on a view calls the node's lambda. */
package standin.compose;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressWarnings("unchecked")
final class ViewRenderer {
    private ViewRenderer() {
    }

    static View render(Context context, UiNode node) {
        View view = make(context, node);
        view.setTag(node);
        return view;
    }

    private static View make(Context context, UiNode node) {
        switch (node.kind) {
            case TEXT: {
                TextView text = new TextView(context);
                text.setText(node.text);
                clickable(text, node);
                return text;
            }
            case FIELD:
                return field(context, node);
            case TOGGLE: {
                CheckBox box = new CheckBox(context);
                String label = node.text != null ? node.text : node.allText();
                box.setText(label);
                box.setChecked(node.checked);
                box.setEnabled(node.enabled);
                box.setOnClickListener(v -> {
                    if (node.onChange != null) {
                        ((kotlin.jvm.functions.Function1<Object, Object>) node.onChange).invoke(!node.checked);
                    } else if (node.onClick != null) {
                        run(node.onClick);
                    }
                });
                return box;
            }
            case IMAGE: {
                ImageView image = new ImageView(context);
                image.setContentDescription(node.description);
                if (node.bitmap instanceof Bitmap) {
                    image.setImageBitmap((Bitmap) node.bitmap);
                } else if (node.bitmap instanceof android.graphics.drawable.Drawable) {
                    image.setImageDrawable((android.graphics.drawable.Drawable) node.bitmap);
                }
                clickable(image, node);
                return image;
            }
            case PROGRESS:
                // Only a bare ProgressBar in its default style is built here, which spins without
                // end; no field of the node is read and no click is wired, unlike Compose's
                // progress indicators.
                return new ProgressBar(context);
            case VIEW: {
                View embedded = (View) node.view;
                if (embedded.getParent() instanceof ViewGroup) {
                    ((ViewGroup) embedded.getParent()).removeView(embedded);
                }
                return embedded;
            }
            default:
                // A clickable node holding only labels becomes a single Android Button with
                // allText() as its label, or node.text when that is empty; its children get no
                // views of their own.
                if (node.onClick != null && node.isLabelOnly()) {
                    Button button = new Button(context);
                    String label = node.allText();
                    if (label.isEmpty() && node.text != null) {
                        label = node.text;
                    }
                    button.setText(label);
                    // Its own content description (semantics on the button) first, else that of an image in it.
                    String description = node.description != null ? node.description : firstDescription(node);
                    if (description != null) {
                        button.setContentDescription(description);
                    }
                    button.setSelected(node.checked);
                    clickable(button, node);
                    return button;
                }
                LinearLayout layout = new LinearLayout(context);
                // Only ROW lays its children out across, and every other container kind stacks
                // them; no alignment or spacing of the node is applied here.
                layout.setOrientation(node.kind == UiNode.Kind.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                layout.setSelected(node.checked);
                clickable(layout, node);
                for (UiNode child : node.children) {
                    layout.addView(render(context, child));
                }
                return layout;
        }
    }

    private static String firstDescription(UiNode node) {
        if (node.kind == UiNode.Kind.IMAGE && node.description != null) {
            return node.description;
        }
        for (UiNode child : node.children) {
            String found = firstDescription(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void clickable(View view, UiNode node) {
        if (node.onClick != null) {
            view.setEnabled(node.enabled);
            view.setOnClickListener(v -> run(node.onClick));
        }
        if (node.onLongClick != null) {
            view.setOnLongClickListener(v -> {
                run(node.onLongClick);
                return true;
            });
        }
    }

    /** Runs a click action: a Function0, or a tap callback (a Function1 given the tap position, Offset.Zero). */
    static void run(Object action) {
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) action).invoke();
        } else {
            ((kotlin.jvm.functions.Function1<Object, Object>) action).invoke(new a1.b_2(0L));
        }
    }

    private static View field(Context context, UiNode node) {
        EditText edit = new EditText(context);
        edit.setHint(node.text);
        edit.setText(node.value);
        edit.setEnabled(node.enabled);
        if (node.password) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (node.onChange != null && !text.equals(node.value)) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) node.onChange).invoke(text);
                }
            }
        });
        return edit;
    }
}
