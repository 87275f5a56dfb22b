/* Stand-in for Compose (ColorKt.Color(argb) under a fake name). */
package graphics;

public final class ColorKt {
    public static long Color(long argb) {
        return b1.D_2.d(argb);
    }
}
