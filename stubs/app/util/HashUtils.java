/* Stand-in for a renamed library helper: R8-outlined data-class hashCode and toString steps (no served class holds
   them); each hash step is (hash + value.hashCode()) * multiplier. */
package app.util;

/**
 * The mix methods only pass through to the matching hash methods, and a null string makes
 * hashString and mixString throw NullPointerException.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static int mixString(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }
}
