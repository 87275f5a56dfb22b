/* Stand-in for Compose (LocalTypography under a fake name: the same local, F0.x3_2.a). */
package material3;

public final class LocalTypography {
    private LocalTypography() {
    }

    public static final standin.compose.Local LOCAL = F0.x3_2.a;
}
