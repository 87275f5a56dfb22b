/* Stand-in for an obfuscated library name: kotlin.text.StringsKt (r0 = zip of two CharSequences into kotlin.Pair). */
package G3;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /* S = contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /* T = contains(CharSequence, char) without ignoring case. */
    public static boolean T(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /* U = contains(CharSequence, CharSequence) without ignoring case. */
    public static boolean U(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /* m0 = substringAfter(String, char, missingDelimiterValue). */
    public static String m0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static List<Pair<Character, Character>> r0(CharSequence first, CharSequence second) {
        return StringsKt.zip(first, second);
    }

    /* p0 = trim(CharSequence). */
    public static CharSequence p0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /* b0 = isBlank. */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /* g0 = removePrefix. */
    public static String g0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /* q0 = trim(String, vararg chars). */
    public static String q0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /* e0 = padStart with the pad character '0' folded in (the length comes first). */
    public static String e0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /* j0 = split(CharSequence, vararg delimiters) with ignoreCase false and no limit. */
    public static List<String> j0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /* h0 = firstOrNull(CharSequence). */
    public static Character h0(CharSequence text) {
        return StringsKt.firstOrNull(text);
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
