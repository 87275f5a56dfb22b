/* Stand-in for a renamed library helper: R8-outlined data-class hashCode steps (no served class holds them);
   each is (hash + value.hashCode()) * multiplier. */
package helper;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /* updateCompositeKey = the outlined "set composite key hash" step of a layout node (Compose): remember the hash and
       hand it to the node setter. */
    public static void updateCompositeKey(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }
}
