/* Stand-in for a renamed library helper: concat = kotlin.jvm.internal.Intrinsics.stringPlus. */
package compose;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
