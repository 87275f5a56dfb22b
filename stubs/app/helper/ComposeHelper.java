/* Stand-in for a renamed library helper: applyKeyHash = the outlined "set composite key hash" step of a layout node
   (Compose); join = an outlined concatenation, the number then the text. */
package app.helper;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void applyKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    public static String join(int number, String text) {
        return number + text;
    }
}
