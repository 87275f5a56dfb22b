/* Stand-in for Compose (PathNode.QuadTo): a recorded path command. */
package h1;

public final class p_2 extends standin.compose.PathNode {
    public p_2(float x1, float y1, float x2, float y2) {
        super("QuadTo", x1, y1, x2, y2);
    }
}
