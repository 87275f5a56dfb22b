/* Stand-in for a renamed library name: kotlin.collections.EmptyList, whose INSTANCE is called LIST. */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
