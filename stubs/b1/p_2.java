/* Stand-in for Compose (Color.Companion and Color.copy): b Black, c White, f Gray, g Transparent; b(alpha, colour)
   is the colour with that alpha (ARGB in the high 32 bits as Color keeps sRGB colours). */
package b1;

public final class p_2 {
    private p_2() {
    }

    public static final long b = D_2.d(0xFF000000L);
    public static final long c = D_2.d(0xFFFFFFFFL);
    public static final long f = D_2.d(0xFF888888L);
    public static final long g = D_2.d(0x00000000L);

    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }
}
