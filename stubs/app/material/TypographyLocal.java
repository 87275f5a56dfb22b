/* Stand-in for Compose (the app typography local under a fake name). */
package app.material;

public final class TypographyLocal {
    public static final standin.compose.Local KEY = new standin.compose.Local(AppTypography::new, "LocalAppTypography");
}
