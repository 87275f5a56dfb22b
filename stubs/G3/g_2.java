/* Stand-in for an obfuscated library name: kotlin.text.StringsKt (r0 = zip of two CharSequences into kotlin.Pair). */
package G3;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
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
}
