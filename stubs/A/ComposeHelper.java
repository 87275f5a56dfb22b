/* Stand-in for an obfuscated library name: R8-outlined statics merged into one class (no served class holds them);
   hashInt is one data-class hashCode step, (hash + value) * multiplier; appendFields and appendAndBuild are chained
   StringBuilder.append calls of a data-class toString. */
package A;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String value, String label, String nextValue,
                                    String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /* setCompositeKeyHash = the outlined "set composite key hash" step of a layout node (Compose): remember the hash
       and hand it to the node setter. */
    public static void setCompositeKeyHash(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }
}
