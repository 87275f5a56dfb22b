/* Stand-in for an obfuscated library name: kotlin.collections.SetsKt (T = minus element, X = plus element). */
package k3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class B_2 {
    private B_2() {
    }

    /* Both return the LinkedHashSet that SetsKt builds. */
    public static <T> LinkedHashSet<T> T(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }

    public static <T> LinkedHashSet<T> X(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.plus(set, element);
    }
}
