/* Stand-in for Compose (RoundedCornerShapeKt: a is CircleShape, a(size) RoundedCornerShape(size); shapes are accepted and ignored). */
package v0;

public final class e_2 {
    public static final standin.compose.Layout.Shape a = standin.compose.Layout.Shape.CIRCLE;

    public static standin.compose.Layout.Shape a(float size) {
        return standin.compose.Layout.Shape.ROUNDED;
    }
}
