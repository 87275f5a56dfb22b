/* Stand-in for a renamed library helper: requireValidState = kotlin.jvm.internal.Intrinsics.checkNotNullParameter
   (on a WorkInfo.State the carried-in code holds as its ordinal); format = an R8-outlined concatenation of three
   strings. */
package checks;

public final class HashUtils {
    private HashUtils() {
    }

    public static void requireValidState(int state, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Integer.valueOf(state), name);
    }

    public static String format(String first, String second, String third) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(kotlin.jvm.internal.Intrinsics.stringPlus(first, second), third);
    }
}
