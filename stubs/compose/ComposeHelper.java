/* Stand-in for a renamed library helper: concat = kotlin.jvm.internal.Intrinsics.stringPlus. */
package compose;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /* setCompositeKeyHash = the outlined "set composite key hash" step of a layout node (Compose): remember the hash
       and hand it to the node setter. */
    public static void setCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    /* formatDevicesUsage = an outlined concatenation: prefix + used + separator + allowed. */
    public static String formatDevicesUsage(int used, int allowed, String prefix, String separator) {
        return prefix + used + separator + allowed;
    }
}
