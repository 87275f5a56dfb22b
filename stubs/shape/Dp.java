/* Stand-in for Compose (RoundedCornerShapeKt under a fake name: shapes are accepted and ignored). */
package shape;

public final class Dp {
    public static standin.compose.Layout.Shape roundedShape(float size) {
        return standin.compose.Layout.Shape.ROUNDED;
    }
}
