/* Stand-in for Compose (RectangleShape under a fake name: accepted and ignored). */
package graphics;

public final class RectShape {
    private RectShape() {
    }

    public static final standin.compose.Layout.Shape INSTANCE = standin.compose.Layout.Shape.RECTANGLE;
}
