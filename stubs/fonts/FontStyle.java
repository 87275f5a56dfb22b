/* Stand-in for Compose (FontStyle under a fake name (accepted, not used): Normal 0, Italic 1). */
package fonts;

public final class FontStyle {
    private FontStyle() {
    }

    public static final int Normal = 0;
    public static final int Italic = 1;
}
