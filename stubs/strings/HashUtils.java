/* Stand-in for a renamed library helper: concat = kotlin.jvm.internal.Intrinsics.stringPlus (an outlined string
   concatenation). */
package strings;

import kotlin.jvm.internal.Intrinsics;

public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String first, String second) {
        return Intrinsics.stringPlus(first, second);
    }
}
