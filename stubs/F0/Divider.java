/* Stand-in for Compose (material3 CircularProgressIndicator) under another name: draw(modifier, color, strokeWidth,
   trackColor, strokeCap, composer, changed, defaults) is F0.j2_2.a. */
package F0;

import standin.compose.Composer;

public final class Divider {
    private Divider() {
    }

    public static void draw(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        j2_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
