/* Stand-in for an obfuscated library name: merged statics; m and k are kotlin.ranges.RangesKt.coerceIn (int, double). */
package S2;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class E_2 {
    private E_2() {
    }

    public static double k(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int m(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /* Q = until, as the D3.b_2 range stand-in. */
    public static D3.b_2 Q(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new D3.b_2(range.getFirst(), range.getLast());
    }
}
