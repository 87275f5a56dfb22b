/* Stand-in for a renamed library helper: R8-outlined data-class hashCode steps (no served class holds them);
   each is (hash + value.hashCode()) * multiplier. */
package util;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
