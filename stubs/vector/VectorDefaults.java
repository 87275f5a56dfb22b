/* Stand-in for Compose (VectorKt.DefaultFillType under a fake name). */
package vector;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int DefaultFillType = 0;
    public static final int defaultFillType = 0;
    public static final int fillType = 0;
}
