/* Stand-in for Compose (LocalTypography under a fake name). */
package material;

public final class LocalTypography {
    public static final standin.compose.Local INSTANCE = new standin.compose.Local(Typography::new, "LocalTypography");
    public static final standin.compose.Local LOCAL = INSTANCE;
    public static final standin.compose.Local local = INSTANCE;
}
