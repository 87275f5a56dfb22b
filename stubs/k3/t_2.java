/* Stand-in for an obfuscated library name: kotlin.collections.CollectionsKt (i0 addAll, j0 removeAll with a
   predicate, l0 removeLastOrNull). */
package k3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    public static <T> boolean i0(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> boolean j0(List<T> list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static <T> T l0(List<T> list) {
        return CollectionsKt.removeLastOrNull(list);
    }
}
