/* Stand-in for Compose (PathNode.MoveTo under a fake name). */
package vector;

public final class MoveTo extends standin.compose.PathNode {
    public MoveTo(float x, float y) {
        super("MoveTo", x, y);
    }
}
