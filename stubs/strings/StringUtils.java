/* Stand-in for a renamed library name: kotlin.text.StringsKt (string helpers), count first. */
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /* takeLast(String, n), with the count first. */
    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /* take(String, n), with the count first. */
    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }
}
