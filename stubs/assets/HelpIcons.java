/* Stand-in for Compose (Icons.AutoMirrored.Outlined.HelpOutline under a fake name). */
package assets;

public final class HelpIcons {
    public static h1.f_2 getHelpIcon() {
        return standin.compose.Icons.named("Outlined.HelpOutline");
    }
}
