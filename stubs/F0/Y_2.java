/* Stand-in for Compose (material3 Checkbox): a(checked, onCheckedChange, modifier, enabled, colors, composer, changed,
   defaults): a toggle; a click calls onCheckedChange with the new state (a null onCheckedChange leaves it to the
   toggleable row around it). */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class Y_2 {
    private Y_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Composer composer, int changed,
            int defaults) {
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        Ui.toggle(composer, checked, onCheckedChange, null, modifier, on, null);
    }
}
