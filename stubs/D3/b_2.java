/* Stand-in for an obfuscated library name: kotlin.ranges.IntRange (a progression of step 1). */
package D3;

public class b_2 extends d_2 {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
