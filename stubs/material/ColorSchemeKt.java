/* Stand-in for Compose (LocalColorScheme under a fake name: the same local, F0.j0_2.a). */
package material;

public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    public static final standin.compose.Local localColorScheme = F0.j0_2.a;
}
