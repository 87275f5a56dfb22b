/* Stand-in for a renamed library name: kotlin.collections.CollectionsKt (throwIndexOverflow). */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
