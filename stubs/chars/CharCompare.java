/* Stand-in for a renamed library name: kotlin.text.CharsKt.equals(char, char, ignoreCase). */
package chars;

import kotlin.text.CharsKt;

public final class CharCompare {
    private CharCompare() {
    }

    public static boolean sameChar(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
