/* Stand-in for an obfuscated library name (merged statics): icon = a material icon (Compose), known by its name. */
package autoclose;

public final class AutoCloseKt {
    private AutoCloseKt() {
    }

    public static h1.f_2 icon() {
        return standin.compose.Icons.named("Outlined.Info");
    }
}
