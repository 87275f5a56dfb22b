/* Stand-in for Compose (PathNode.LineTo): a recorded path command. */
package h1;

public final class n_2 extends standin.compose.PathNode {
    public n_2(float x, float y) {
        super("LineTo", x, y);
    }
}
