/* Stand-in for an obfuscated library name: kotlin.text.StringsKt (b0 isBlank, j0 split). */
package G3;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /* b0 = isBlank. */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /* j0 = split(CharSequence, vararg delimiters) with ignoreCase false and no limit. */
    public static List<String> j0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
