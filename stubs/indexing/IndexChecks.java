/* Stand-in for a renamed library name: kotlin.collections.CollectionsKt.throwIndexOverflow. */
package indexing;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
