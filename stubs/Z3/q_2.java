/* Stand-in for an obfuscated library name: R8-merged helper statics. */
package Z3;

public final class q_2 {
    private q_2() {
    }

    /* x = a material icon (Compose), known by its name. */
    public static h1.f_2 x() {
        return standin.compose.Icons.named("Outlined.Image");
    }

    /* i = Compose Modifier.border(width, color, shape): accepted and ignored by the plain views. */
    public static standin.compose.ModifierChain i(Object modifier, float width, long color, Object shape) {
        return standin.compose.ModifierChain.of(modifier);
    }

    /* c and e = the caches of two material icons (Compose) that the code builds itself. */
    public static h1.f_2 c;
    public static h1.f_2 e;
}
