/* Stand-in for Compose (LocalColorScheme under a fake name: the same local, F0.j0_2.a). */
package material;

public final class ContentColors {
    private ContentColors() {
    }

    public static final standin.compose.Local INSTANCE = F0.j0_2.a;
    public static final standin.compose.Local local = F0.j0_2.a;
}
