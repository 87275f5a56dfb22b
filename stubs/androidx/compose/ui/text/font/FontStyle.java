/* Stand-in for Compose (androidx.compose.ui.text.font.FontStyle): Normal 0, Italic 1, accepted and not used. */
package androidx.compose.ui.text.font;

public final class FontStyle {
    private FontStyle() {
    }

    public static final int Normal = 0;
    public static final int Italic = 1;
}
