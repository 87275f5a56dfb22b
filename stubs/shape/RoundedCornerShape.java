/* Stand-in for Compose (RoundedCornerShape under a fake name: accepted and ignored). */
package shape;

public final class RoundedCornerShape extends standin.compose.Layout.Shape {
    public RoundedCornerShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
    }
}
