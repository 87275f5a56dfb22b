/*
 * Maps a value to the next long after it, raised to the fixed threshold if that is lower: with
 * threshold 100, 5 gives 100 and 150 gives 151.
 */
package app.exam;

import java.util.function.LongUnaryOperator;

public final class NextLongAtLeast implements LongUnaryOperator {

    public final long threshold;

    public NextLongAtLeast(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final long applyAsLong(long operand) {
        return Math.max(operand + 1L, threshold);
    }
}
