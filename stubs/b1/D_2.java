/* Stand-in for Compose (ColorKt, RectangleShapeKt): d is Color(argb), o the unspecified colour, a RectangleShape. */
package b1;

public final class D_2 {
    private D_2() {
    }

    public static final standin.compose.Layout.Shape a = standin.compose.Layout.Shape.RECTANGLE;

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long o() {
        return 16L;
    }

    /** Color.toArgb for the sRGB colours this stand-in makes. */
    public static int z(long color) {
        return (int) (color >>> 32);
    }
}
