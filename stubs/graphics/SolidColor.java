/* Stand-in for Compose (SolidColor under a fake name: a fill colour, kept and not used). */
package graphics;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
