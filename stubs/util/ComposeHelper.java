/* Stand-in for an obfuscated library name: an R8-outlined string helper (no served class holds it): format = the
   prefix followed by the number. */
package util;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static String format(String prefix, int number) {
        return prefix + number;
    }

    /* format(number, prefix, suffix) = the prefix, the number, then the suffix. */
    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
