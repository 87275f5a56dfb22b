/* Stand-in for an obfuscated library name: kotlin.collections.CollectionsKt (J0 sortedWith, q0 averageOfFloat,
   x0 firstOrNull). */
package k3;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /* r0 = contains(Iterable, element). */
    public static <T> boolean r0(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /* D0 = last (of a list that must not be empty). */
    public static <T> T D0(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /* E0 = lastOrNull. */
    public static <T> T E0(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static <T> List<T> J0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static double q0(Iterable<Float> items) {
        return CollectionsKt.averageOfFloat(items);
    }

    public static <T> T x0(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /* R0 = toSet. */
    public static <T> Set<T> R0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /* G0 = plus(collection, element), which builds an ArrayList. */
    public static <T> java.util.ArrayList<T> G0(Collection<? extends T> items, T element) {
        return (java.util.ArrayList<T>) CollectionsKt.plus(items, element);
    }

    /* C0 = joinToString$default without limit and truncated: mask bit 1 separator, 2 prefix, 4 postfix, 32 transform
       take their defaults. */
    public static String C0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /* v0 = first. */
    public static <T> T v0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /* t0 = drop. */
    public static <T> List<T> t0(Iterable<? extends T> items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /* y0 = getOrNull, with the index first. */
    public static <T> T y0(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /* O0 = toMutableList(Collection), an ArrayList. */
    public static <T> java.util.ArrayList<T> O0(Collection<? extends T> items) {
        return (java.util.ArrayList<T>) CollectionsKt.toMutableList(items);
    }

    /* K0 = take. */
    public static <T> List<T> K0(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /* o0 = asSequence. */
    public static <T> kotlin.sequences.Sequence<T> o0(Iterable<? extends T> items) {
        return (kotlin.sequences.Sequence<T>) CollectionsKt.asSequence(items);
    }

    /* I0 = sorted (natural order), N0 = toList. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List I0(Iterable items) {
        return CollectionsKt.sorted((Iterable<Comparable>) items);
    }

    public static <T> List<T> N0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
