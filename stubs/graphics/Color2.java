/* Stand-in for Compose (Color.Companion under a fake name). */
package graphics;

public final class Color2 {
    private Color2() {
    }

    public static final long Black = b1.p_2.b;
    public static final long black = b1.p_2.b;
    public static final long White = b1.p_2.c;
}
