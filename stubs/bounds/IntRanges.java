/* Stand-in for a renamed library name: kotlin.ranges.RangesKt (until, as the ranges.IntSpan stand-in). */
package bounds;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IntRanges {
    private IntRanges() {
    }

    public static ranges.IntSpan until(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new ranges.IntSpan(range.getFirst(), range.getLast());
    }
}
