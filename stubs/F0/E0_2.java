/* Stand-in for Compose (material3 IconKt): b is Icon(imageVector, contentDescription, modifier, tint, composer,
   changed, defaults): an image node described by its content description, else by the icon's name. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class E0_2 {
    private E0_2() {
    }

    public static void b(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Ui.image(composer, contentDescription != null ? contentDescription : Ui.iconName(icon), null, modifier);
    }
}
