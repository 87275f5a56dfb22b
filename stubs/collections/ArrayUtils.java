/* Stand-in for a renamed library name: kotlin.collections.SetsKt.setOf over an array. */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Set<T> setOf(T[] items) {
        return SetsKt.setOf(items);
    }

    public static byte[] copyOfRange(byte[] items, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(items, fromIndex, toIndex);
    }
}
