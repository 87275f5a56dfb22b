/* Stand-in for Compose (LocalColorScheme under a fake name). */
package material;

public final class ColorSchemeKt {
    public static final standin.compose.Local localColorScheme = new standin.compose.Local(ColorScheme::new, "LocalColorScheme");
}
