/* Stand-in for a renamed library name: kotlin.ranges.IntProgressionIterator, whose hasNext is read as a field; it
   steps the real iterator of the range. */
package ranges;

import kotlin.collections.IntIterator;

public final class IntSpanIterator extends IntIterator {
    private final IntIterator iterator;
    public boolean hasNext;

    public IntSpanIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
