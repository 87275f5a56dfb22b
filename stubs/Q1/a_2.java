/* Stand-in for Compose (Constraints, a value class over a Long, and its accessors): d hasBoundedWidth, h maxWidth,
   j minWidth, g maxHeight. The stand-in packs the four bounds in 16 bits each (minWidth, maxWidth, minHeight,
   maxHeight from the high end), 0xFFFF standing for Constraints.Infinity (Int.MAX_VALUE); pack builds one. */
package Q1;

public final class a_2 {
    private a_2() {
    }

    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    /* Constraints.fitPrioritizingWidth-like: each bound clamped to 0..0xFFFE, Infinity kept, max at least min. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = clamp(minWidth);
        int maxW = maxWidth == INFINITY ? UNBOUNDED : Math.max(minW, clamp(maxWidth));
        int minH = clamp(minHeight);
        int maxH = maxHeight == INFINITY ? UNBOUNDED : Math.max(minH, clamp(maxHeight));
        return ((long) minW << 48) | ((long) maxW << 32) | ((long) minH << 16) | maxH;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(UNBOUNDED - 1, value));
    }

    private static int field(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & UNBOUNDED);
        return value == UNBOUNDED ? INFINITY : value;
    }

    public static boolean d(long constraints) {
        return h(constraints) != INFINITY;
    }

    public static int h(long constraints) {
        return field(constraints, 32);
    }

    public static int j(long constraints) {
        return field(constraints, 48);
    }

    public static int g(long constraints) {
        return field(constraints, 0);
    }
}
