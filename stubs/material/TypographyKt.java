/* Stand-in for Compose (LocalTypography under a fake name: the same local, F0.x3_2.a). */
package material;

public final class TypographyKt {
    private TypographyKt() {
    }

    public static final standin.compose.Local localTypography = F0.x3_2.a;
}
