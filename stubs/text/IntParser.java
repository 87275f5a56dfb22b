/* Stand-in for a renamed library name: kotlin.text.StringsKt (string helpers); equalsIgnoreCase = equals(a, b, true). */
package text;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /* replace(String, char, char) without ignoring case. */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
