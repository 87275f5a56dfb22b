/* Stand-in for an obfuscated library name: kotlin.text.StringsKt (I toDoubleOrNull). */
package G3;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static Double I(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
