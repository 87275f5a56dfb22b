/* Stand-in for a renamed library helper: R8-outlined statics merged into one class (no served class holds them);
   hashCombine is one data-class hashCode step: (hash + value) * multiplier. */
package helpers;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /* concat = an outlined string concatenation: text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }

    public static void appendAll(StringBuilder builder, String value, String label, String nextValue,
                                 String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /* concat = the outlined string template "$firstLabel$first$secondLabel$second" (two numbers, their labels last
       in the argument list). */
    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /* applyCompositeKeyHash / applyKeyHash = the outlined "set composite key hash" step of a layout node (Compose):
       remember the hash and hand it to the node setter. */
    public static void applyCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    public static void applyKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }
}
