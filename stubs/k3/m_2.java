/* Stand-in for an obfuscated library name: kotlin.collections.ArraysKt (R asList, k0 toSet). */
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
}
