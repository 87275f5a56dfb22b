/* Stand-in for a renamed library helper: R8-outlined data-class hashCode and toString steps (no served class holds
   them); each hash step is (hash + value.hashCode()) * multiplier. */
package app.util;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String firstLabel, Object first, String secondLabel, Object second) {
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /* formatCount = the outlined string template "$count$suffix" (count, then the text after it). */
    public static String formatCount(int count, String suffix) {
        return count + suffix;
    }

    /* reconcile = the outlined "set composite key hash" step of a layout node (Compose): remember the hash and hand it
       to the node setter. */
    public static void reconcile(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    /* builderOf = the outlined start of a string template: a StringBuilder holding first, a, second, b, third in
       order, for the caller to go on appending. */
    public static StringBuilder builderOf(String first, int a, String second, int b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /* formatStats = the outlined string template "$firstLabel$first$secondLabel$second" (two numbers, their labels
       first). */
    public static String formatStats(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
