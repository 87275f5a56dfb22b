/* Stand-in for Compose (material3 TextKt.Text) under another name: draw is q3_2.b. */
package F0;

import standin.compose.Composer;

public final class Text {
    private Text() {
    }

    public static void draw(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Only the text and modifier reach the view through q3_2.b, so colour, font, size, line
        // limits and style have no effect here, unlike Compose's Text, which applies them.
        q3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
