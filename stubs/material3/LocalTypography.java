/* Stand-in for Compose (LocalTypography under a fake name). */
package material3;

public final class LocalTypography {
    public static final standin.compose.Local LOCAL = new standin.compose.Local(Typography::new, "LocalTypography");
}
