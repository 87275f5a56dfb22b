/* Stand-in for an obfuscated library name: kotlin.collections.CollectionsKt (j0 removeAll with a predicate). */
package k3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> boolean j0(List<T> list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
