/* Stand-in for Compose (androidx.compose.ui.text.font.FontStyle, a value class): EMPHASIZED is Italic; accepted and
   not used. */
package I1;

public final class FontStyle {
    public static final FontStyle EMPHASIZED = new FontStyle(1);

    public final int value;

    private FontStyle(int value) {
        this.value = value;
    }
}
