/* Stand-in for a renamed library name: kotlin.ranges.IntRange (the D3.b_2 stand-in) whose iterator is the
   ranges.IntSpanIterator stand-in. */
package ranges;

import kotlin.collections.IntIterator;

public final class IntSpan extends D3.b_2 {
    public IntSpan(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntIterator iterator() {
        return new IntSpanIterator(super.iterator());
    }
}
