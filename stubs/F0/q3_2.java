/* Stand-in for Compose (material3 TextKt): b is Text(text, modifier, color, fontSize, fontWeight, letterSpacing,
   textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults): a
   text node. */
package F0;

import standin.compose.Composer;
import standin.compose.Ui;

public final class q3_2 {
    private q3_2() {
    }

    public static void b(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Ui.text(composer, text, modifier);
    }
}
