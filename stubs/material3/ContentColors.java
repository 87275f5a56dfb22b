/* Stand-in for Compose (LocalColorScheme under a fake name: the same local, F0.j0_2.a). */
package material3;

public final class ContentColors {
    private ContentColors() {
    }

    public static final standin.compose.Local LocalAppColors = F0.j0_2.a;
}
