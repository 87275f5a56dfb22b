/* Stand-in for an obfuscated library name (Compose material icons): x = a material icon, known by its name. */
package A3;

public final class a_2 {
    private a_2() {
    }

    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Backup");
    }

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
}
