/* Stand-in for an obfuscated library name: kotlin.ranges.IntProgressionIterator, whose hasNext is read as the field i;
   it steps the real iterator of the progression. */
package D3;

import kotlin.collections.IntIterator;

public final class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean i;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.i = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return i;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        i = iterator.hasNext();
        return value;
    }
}
