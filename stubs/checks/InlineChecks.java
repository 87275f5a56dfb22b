/* Stand-in for a renamed library name: kotlin.jvm.internal.Intrinsics (throwIllegalArgument: a require failure,
   IllegalArgumentException with the message). */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class InlineChecks {
    private InlineChecks() {
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }
}
