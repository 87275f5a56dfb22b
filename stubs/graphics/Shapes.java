/* Stand-in for Compose (RectangleShape under a fake name: accepted and ignored). */
package graphics;

public final class Shapes {
    private Shapes() {
    }

    public static final standin.compose.Layout.Shape rectangle = standin.compose.Layout.Shape.RECTANGLE;
}
