/* Stand-in for Compose (the app colours local under a fake name). */
package material;

public final class ContentColors {
    public static final standin.compose.Local INSTANCE = new standin.compose.Local(AppColors::new, "LocalAppColors");
    public static final standin.compose.Local local = INSTANCE;
}
