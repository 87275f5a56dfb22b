/* Stand-in for Compose (RoundedCornerShapeKt under a fake name: shapes are accepted and ignored). */
package shape;

public final class RoundedCornerShapes {
    public static final standin.compose.Layout.Shape circle = standin.compose.Layout.Shape.CIRCLE;

    public static standin.compose.Layout.Shape rounded(float size) {
        return standin.compose.Layout.Shape.ROUNDED;
    }
}
