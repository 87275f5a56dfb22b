/* Stand-in for Compose (material3 OutlinedTextField): a(value, onValueChange, modifier, enabled, readOnly, label,
   placeholder, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
   singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults): an editable field
   (a password field when it has a PasswordVisualTransformation) and its supporting text. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class W1_2 {
    private W1_2() {
    }

    public static void a(Object value, kotlin.jvm.functions.Function1<?, ?> onValueChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, Object readOnly, Object label, Object placeholder,
            Object trailingIcon, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        Ui.field(composer, value, onValueChange, modifier, on, label, placeholder, visualTransformation instanceof J1.q_2);
        standin.compose.Content.invoke(composer, supportingText, null);
    }
}
