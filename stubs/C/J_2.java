/* Stand-in for an obfuscated library name: an R8-merged comparator class chosen by kind. Kind 12 hands each
   comparison on to the comparator it wraps (kotlin's sortedWith(comparator) adapter). */
package C;

import java.util.Comparator;

public final class J_2 implements Comparator<Object> {
    public final int kind;
    public final Comparator<Object> comparator;

    public J_2(int kind, Comparator<Object> comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 12) {
            return comparator.compare(first, second);
        }
        throw new UnsupportedOperationException("C.J_2 kind " + kind);
    }
}
