/* Stand-in for an obfuscated library name: kotlin.collections.CollectionsKt (f0 collectionSizeOrDefault with the
   default 10). */
package k3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int f0(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
