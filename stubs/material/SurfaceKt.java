/* Stand-in for Compose (material3 Surface under a fake name: a box around its content). */
package material;

public final class SurfaceKt {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, standin.compose.Composer composer, int changed, int defaults) {
        standin.compose.Ui.container(composer, standin.compose.UiNode.Kind.BOX, modifier, null, content);
    }
}
