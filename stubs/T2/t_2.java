/* Stand-in for an obfuscated library name: merged statics; D = kotlin.text.CharsKt.isWhitespace. */
package T2;

import kotlin.text.CharsKt;

public final class t_2 {
    private t_2() {
    }

    public static boolean D(char c) {
        return CharsKt.isWhitespace(c);
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Settings");
    }
}
