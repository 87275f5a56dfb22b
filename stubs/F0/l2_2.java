/* Stand-in for Compose (material3 RadioButton): a(selected, onClick, modifier, enabled, colors, composer, changed,
   defaults): a toggle; a click runs onClick. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class l2_2 {
    private l2_2() {
    }

    public static void a(boolean selected, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        Ui.toggle(composer, selected, null, onClick, modifier, on, null);
    }
}
