/* Stand-in for an obfuscated library name: kotlin.ranges.IntRange (a progression of step 1); the three-value form is
   the stepped progression S2.E_2.O returns under the same name. */
package D3;

public class b_2 extends d_2 {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
