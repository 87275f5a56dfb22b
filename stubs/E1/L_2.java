/* Stand-in for Compose (androidx.compose.ui.text.TextRange, a value class over a Long packing start (high 32 bits)
   and end (low 32 bits)): c(range) = getLength (max - min). The field c stands for TextRange.Companion, read into
   an unused local by the carried-in code; the stand-in has no companion object, so it holds 0. */
package E1;

public final class L_2 {
    private L_2() {
    }

    public static final int c = 0;

    public static int c(long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xFFFFFFFFL);
        return Math.max(start, end) - Math.min(start, end);
    }
}
