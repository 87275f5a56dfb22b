/* Stand-in for a renamed library name: kotlin.jvm.internal.Intrinsics (equal = areEqual). */
package app.lang;

public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
