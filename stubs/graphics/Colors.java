/* Stand-in for Compose (Color.Companion and Color.copy under a fake name). */
package graphics;

public final class Colors {
    public static final long black = b1.p_2.b;

    public static long copyWithAlpha(float alpha, long color) {
        return b1.p_2.b(alpha, color);
    }
}
