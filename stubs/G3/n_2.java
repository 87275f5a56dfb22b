/* Stand-in for an obfuscated library name: kotlin.text.StringsKt (StringsJVM part); M = replace(char, char),
   O = startsWith(prefix, ignoreCase), N = replace(String, String), L = repeat. */
package G3;

public final class n_2 {
    /* Q = kotlin.text.StringsKt.toIntOrNull. */
    public static Integer Q(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    private n_2() {
    }

    public static String M(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /* J = equals(text, other, ignoreCase = true). */
    public static boolean J(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    public static boolean O(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /* N = replace(oldValue, newValue) (case-sensitive). */
    public static String N(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /* L = repeat(text, n), called with the count first. */
    public static String L(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
