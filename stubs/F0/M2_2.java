/* Stand-in for Compose (material3 Surface): a is Surface(modifier, shape, color, contentColor, tonalElevation,
   shadowElevation, border, content, composer, changed, defaults): a box around its content. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;
import standin.compose.UiNode;

public final class M2_2 {
    private M2_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed,
            int defaults) {
        Ui.container(composer, UiNode.Kind.BOX, modifier, null, content);
    }
}
