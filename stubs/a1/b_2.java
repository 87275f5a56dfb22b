/* Stand-in for Compose (androidx.compose.ui.geometry.Offset, boxed): a holds x and y as two packed floats. */
package a1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    /** Offset.plus on packed offsets: x and y added. */
    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
