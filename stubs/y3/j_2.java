/* Stand-in for an obfuscated library name: kotlin.jvm.internal.Intrinsics (a areEqual,
   d checkNotNullExpressionValue with the message first, e checkNotNullParameter with the name first). */
package y3;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
