/* Stand-in for a renamed library name: kotlin.collections.CollectionsKt.listOf(element), called of. */
package lists;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
