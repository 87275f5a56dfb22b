/* Stand-in for an obfuscated library name: an R8-merged comparator class chosen by kind. Kind 1 is kotlin's
   compareBy(vararg selectors): it hands on to kotlin.comparisons.ComparisonsKt.compareValuesBy. */
package T;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Comparator<Object> {
    public final int kind;
    public final Function1<Object, Comparable<?>>[] selectors;

    public a_2(int kind, Function1<Object, Comparable<?>>[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1) {
            return ComparisonsKt.compareValuesBy(first, second, selectors);
        }
        throw new UnsupportedOperationException("T.a_2 kind " + kind);
    }
}
