/* Stand-in for Compose (material3 ProgressIndicatorKt): a is CircularProgressIndicator, b the determinate and c the
   indeterminate LinearProgressIndicator: a progress node. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class j2_2 {
    private j2_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        Ui.progress(composer, modifier);
    }

    public static void b(kotlin.jvm.functions.Function0<?> progress, androidx.compose.ui.Modifier modifier, long color,
            long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        Ui.progress(composer, modifier);
    }

    public static void c(androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        Ui.progress(composer, modifier);
    }
}
