/* Stand-in for Compose (RoundedCornerShapeKt under a fake name: shapes are accepted and ignored). */
package shapes;

public final class RoundedShapes {
    public static standin.compose.Layout.Shape rounded(float size) {
        return standin.compose.Layout.Shape.ROUNDED;
    }
}
