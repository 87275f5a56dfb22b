/* Stand-in for Compose (the outlined "set composite key hash" step under a fake name). */
package app.compose;

public final class ComposeHelper {
    public static void updateCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }
}
