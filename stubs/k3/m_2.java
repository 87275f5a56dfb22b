/* Stand-in for an obfuscated library name: kotlin.collections.ArraysKt (R asList, k0 toSet, i0 joinToString). */
package k3;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> R(T[] items) {
        return ArraysKt.asList(items);
    }

    public static <T> Set<T> k0(T[] items) {
        return ArraysKt.toSet(items);
    }

    /* i0 = joinToString(items, ", ", "[", "]", transform) (defaults mask 25: separator, limit and truncated). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String i0(Object[] items, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(items, ", ", "[", "]", -1, "...", transform);
    }

    /* f0 = kotlin.collections.ArraysKt.filterNotNull. */
    public static <T> List<T> f0(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
