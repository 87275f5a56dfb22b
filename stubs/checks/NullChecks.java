/* Stand-in for a renamed library name: kotlin.jvm.internal.Intrinsics null checks (checkParameter =
   checkNotNullParameter, checkExpression = checkNotNullExpressionValue, checkValue = checkNotNull), with the name or
   expression first. */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
