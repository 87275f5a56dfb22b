/* Stand-in for an obfuscated library name: kotlin.ranges.IntProgression, whose first, last and step are read as the
   fields g, h and i; its iterator is the D3.c_2 stand-in. */
package D3;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public class d_2 extends IntProgression {
    public final int g;
    public final int h;
    public final int i;

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.g = getFirst();
        this.h = getLast();
        this.i = getStep();
    }

    @Override
    public IntIterator iterator() {
        return new c_2(super.iterator());
    }
}
