/* Stand-in for Compose (LocalTypography under a fake name: the same local, F0.x3_2.a). */
package material;

public final class LocalTypography {
    private LocalTypography() {
    }

    public static final standin.compose.Local INSTANCE = F0.x3_2.a;
    public static final standin.compose.Local LOCAL = F0.x3_2.a;
    public static final standin.compose.Local local = F0.x3_2.a;
}
