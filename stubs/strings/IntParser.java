/* Stand-in for a renamed library name: kotlin.text.StringsKt; replace$default = replace(String, char, char) without
   ignoring case. */
package strings;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static String replace$default(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
