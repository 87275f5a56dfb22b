/* Stand-in for Compose (material3 CircularProgressIndicator under a fake name: a progress node). */
package material;

public final class Divider {
    public static void Divider(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, standin.compose.Composer composer, int changed, int defaults) {
        standin.compose.Ui.progress(composer, modifier);
    }
}
