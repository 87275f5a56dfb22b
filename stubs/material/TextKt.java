/* Stand-in for Compose (material3 TextKt.Text under a fake name (a text node)). */
package material;

public final class TextKt {
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, standin.compose.Composer composer, int changed, int changed1, int defaults) {
        standin.compose.Ui.text(composer, text, modifier);
    }
}
