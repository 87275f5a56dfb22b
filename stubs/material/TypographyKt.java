/* Stand-in for Compose (LocalTypography under a fake name). */
package material;

public final class TypographyKt {
    public static final standin.compose.Local localTypography = new standin.compose.Local(Typography::new, "LocalTypography");
}
