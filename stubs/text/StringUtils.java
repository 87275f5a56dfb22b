/* Stand-in for a renamed library name: kotlin.text.StringsKt (string helpers). */
package text;

import kotlin.text.StringsKt;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /* endsWith(String, String) without ignoring case. */
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /* split(CharSequence, vararg delimiters) without ignoring case and without limit. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /* take(String, n), with the count first. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
