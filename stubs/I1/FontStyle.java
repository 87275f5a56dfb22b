/* Stand-in for Compose (FontStyle under another name (accepted, not used): EMPHASIZED is Italic). */
package I1;

public final class FontStyle {
    private FontStyle() {
    }

    public static final int EMPHASIZED = 1;
}
