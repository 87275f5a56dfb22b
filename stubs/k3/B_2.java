/* Stand-in for an obfuscated library name: kotlin.collections.SetsKt (T = minus element, X = plus element,
   U = minus elements, W = plus elements). */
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

    public static <T> Set<T> U(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    public static <T> Set<T> W(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
