/* Stand-in for Compose (material3 DropdownMenu / DropdownMenuItem): a(expanded, onDismissRequest, modifier, offset,
   scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content, composer, changed)
   shows its (ColumnScope) items while expanded, as a dialog; b(text, onClick, modifier, leadingIcon, enabled,
   colors, contentPadding, composer, changed, defaults) is a clickable item. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class q_2 {
    private q_2() {
    }

    public static void a(boolean expanded, kotlin.jvm.functions.Function0<?> onDismissRequest,
            androidx.compose.ui.Modifier modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, Object content, Composer composer,
            int changed) {
        if (expanded) {
            Ui.dialog(composer, onDismissRequest, standin.compose.Layout.Scope.INSTANCE, content);
        }
    }

    public static void b(Object text, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier,
            Object leadingIcon, boolean enabled, Object colors, Object contentPadding, Composer composer, int changed,
            int defaults) {
        boolean on = (defaults & (1 << 4)) != 0 || enabled;
        standin.compose.UiNode item = Ui.button(composer, onClick, modifier, on, null, leadingIcon);
        composer.pushDetached(item);
        standin.compose.Content.invoke(composer, text, null);
        composer.pop(item);
    }
}
