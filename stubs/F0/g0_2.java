/* Stand-in for Compose (material3 FilterChip): a(selected, onClick, label, modifier, enabled, leadingIcon,
   trailingIcon, shape, colors, border, composer, changed, defaults): a toggle showing its label; a click runs
   onClick. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class g0_2 {
    private g0_2() {
    }

    public static void a(boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object label,
            androidx.compose.ui.Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, Object border, Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 4)) != 0 || enabled;
        Ui.toggle(composer, selected, null, onClick, modifier, on, Ui.capture(composer, label, null).allText());
    }
}
