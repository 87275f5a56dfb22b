/* Stand-in for a renamed library name: kotlin.jvm.internal.Intrinsics (areEqual; checkParameter =
   checkNotNullParameter with the parameter name first). */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
