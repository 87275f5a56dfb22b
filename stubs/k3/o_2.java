/* Stand-in for an obfuscated library name: kotlin.collections.CollectionsKt. */
package k3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /* R0 = toSet. */
    public static <T> java.util.Set<T> R0(Iterable<? extends T> items) {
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

    /* O0 = toMutableList(Collection), an ArrayList. */
    public static <T> java.util.ArrayList<T> O0(Collection<? extends T> items) {
        return (java.util.ArrayList<T>) CollectionsKt.toMutableList(items);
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
}
