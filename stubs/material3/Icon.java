/* Stand-in for Compose (material3 IconKt.Icon under a fake name (an image node)). */
package material3;

public final class Icon {
    public static void render(Object icon, String contentDescription, Object modifier, long tint, standin.compose.Composer composer, int changed, int defaults) {
        standin.compose.Ui.image(composer, contentDescription != null ? contentDescription : standin.compose.Ui.iconName(icon), null, modifier);
    }
}
