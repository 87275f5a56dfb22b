/* Stand-in for Compose (material3 HorizontalDivider under a fake name: nothing to show). */
package material;

public final class Dividers {
    public static void horizontal(Object modifier, float thickness, long color, standin.compose.Composer composer, int changed, int defaults) {
    }
}
