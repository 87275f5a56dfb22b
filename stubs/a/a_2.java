/* Stand-in for an obfuscated library name (Compose, merged statics): u = isSystemInDarkTheme, q = a material icon
   known by its name, g/h/j = caches of material icons the code builds itself. */
package a;

public final class a_2 {
    private a_2() {
    }

    public static h1.f_2 g;
    public static h1.f_2 h;
    public static h1.f_2 j;

    public static boolean u(standin.compose.Composer composer) {
        android.content.res.Configuration configuration =
                (android.content.res.Configuration) composer.consume(standin.compose.Locals.CONFIGURATION);
        return (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static h1.f_2 q() {
        return standin.compose.Icons.named("Outlined.Lock");
    }
}
