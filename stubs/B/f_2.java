/* Stand-in for an obfuscated library name: an R8-merged class of comparators chosen by kind (kotlin.comparisons
   compareBy bodies). Kind 17 orders AMC signature candidates (kotlin.Triple of candidate, mismatches over the whole
   code, mismatches over the prefix): prefix mismatches first, then whole-code mismatches. */
package B;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

public final class f_2 implements Comparator<Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 17) {
            Triple a = (Triple) first;
            Triple b = (Triple) second;
            int byPrefix = ComparisonsKt.compareValues((Comparable) a.getThird(), (Comparable) b.getThird());
            return byPrefix != 0 ? byPrefix : ComparisonsKt.compareValues((Comparable) a.getSecond(), (Comparable) b.getSecond());
        }
        throw new UnsupportedOperationException("B.f_2 kind " + kind);
    }
}
