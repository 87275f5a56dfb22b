/* Stand-in for an obfuscated library name: R8-outlined data-class hashCode and toString steps (no served class holds
   them); hashString and hashList are (hash + hashCode of the value, 0 for null) * multiplier. */
package q;

import java.util.List;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(List value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
