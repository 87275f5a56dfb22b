/* Stand-in for Compose (the app colours local under a fake name). */
package material3;

public final class ContentColors {
    public static final standin.compose.Local LocalAppColors = new standin.compose.Local(AppColors::new, "LocalAppColors");
}
