/* Stand-in for Compose (LocalTypography under a fake name: the same local, F0.x3_2.a). */
package app.material;

public final class TypographyLocal {
    private TypographyLocal() {
    }

    public static final standin.compose.Local KEY = F0.x3_2.a;
}
