/* Stand-in for an obfuscated library name: kotlin.text.StringsKt. */
package G3;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /* T = contains(CharSequence, char) without ignoring case. */
    public static boolean T(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /* U = contains(CharSequence, CharSequence) without ignoring case. */
    public static boolean U(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /* e0 = padStart with the pad character '0' folded in (the length comes first). */
    public static String e0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /* j0 = split(CharSequence, vararg delimiters) with ignoreCase false and no limit. */
    public static List<String> j0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /* n0 = take(String, n). */
    public static String n0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /* o0 = takeLast(String, n). */
    public static String o0(int count, String text) {
        return StringsKt.takeLast(text, count);
    }
}
