/* Stand-in for an obfuscated library name: kotlin.collections.ArraysKt (i0 joinToString). */
package k3;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    /* i0 = joinToString(items, ", ", "[", "]", transform) (defaults mask 25: separator, limit and truncated). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String i0(Object[] items, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(items, ", ", "[", "]", -1, "...", transform);
    }

}
