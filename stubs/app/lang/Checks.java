/* Stand-in for a renamed library name: kotlin.jvm.internal.Intrinsics (equal = areEqual, checkParam = checkNotNullParameter). */
package app.lang;

public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /* checkParam = checkNotNullParameter, with the name first. */
    public static void checkParam(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
