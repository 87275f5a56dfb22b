/* Stand-in for Compose (PathNode.RelativeLineTo under a fake name). */
package vector;

public final class RelativeLineTo extends standin.compose.PathNode {
    public RelativeLineTo(float dx, float dy) {
        super("RelativeLineTo", dx, dy);
    }
}
