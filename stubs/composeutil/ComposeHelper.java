/* Stand-in for Compose (the outlined "set composite key hash" step under a fake name); see app.compose.ComposeHelper. */
package composeutil;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void updateCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        app.compose.ComposeHelper.updateCompositeKeyHash(hash, composer, sameHash, setter);
    }
}
