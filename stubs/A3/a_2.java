/* Stand-in for an obfuscated library name (Compose material icons): x = a material icon, known by its name. */
package A3;

public final class a_2 {
    private a_2() {
    }

    /* H = Compose's code-point isWhitespace (Character.isWhitespace or isSpaceChar), I = whitespace other than '\n',
       F = isPunctuation (a punctuation character type), as the handwriting gestures test them. */
    public static boolean H(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    public static boolean I(int codePoint) {
        return H(codePoint) && codePoint != '\n';
    }

    public static boolean F(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION
                || type == Character.START_PUNCTUATION;
    }

    /* g = TextRange(start, end): start in the high, end in the low 32 bits; neither may be negative. */
    public static long g(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Backup");
    }

    /* c = the cache of a material icon (Compose, OpenInNew) that the code builds itself. */
    public static h1.f_2 c;

    /* M = Compose rememberScrollState(): one remembered scroll state (the plain views scroll on their own). */
    public static k0.p0_2 M(standin.compose.Composer composer) {
        Object value = composer.rememberedValue();
        if (!(value instanceof k0.p0_2)) {
            value = new k0.p0_2(0);
            composer.updateRememberedValue(value);
        }
        return (k0.p0_2) value;
    }

    /* T and O = Compose Modifier.verticalScroll(state[, enabled]): accepted and ignored. */
    public static standin.compose.ModifierChain T(Object modifier, k0.p0_2 state) {
        return standin.compose.ModifierChain.of(modifier);
    }

    public static standin.compose.ModifierChain O(Object modifier, k0.p0_2 state, boolean enabled) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /* y = a material icon (Compose), known by its name. */
    public static h1.f_2 y() {
        return standin.compose.Icons.named("Outlined.FileOpen");
    }
}
