/* Stand-in for Compose (PathNode.RelativeQuadTo): a recorded path command. */
package h1;

public final class x_2 extends standin.compose.PathNode {
    public x_2(float dx1, float dy1, float dx2, float dy2) {
        super("RelativeQuadTo", dx1, dy1, dx2, dy2);
    }
}
