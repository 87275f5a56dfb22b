/* Stand-in for Compose (the outlined "set composite key hash" step (remember the hash, hand it to the node setter)). */
package outline;

public final class ComposeOutlines {
    public static void applyCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    /* concat = an outlined string template: first + a + second + b. */
    public static String concat(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
