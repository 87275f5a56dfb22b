/* Stand-in for Compose (PathNode.HorizontalTo): a recorded path command. */
package h1;

public final class l_2 extends standin.compose.PathNode {
    public l_2(float x) {
        super("HorizontalTo", x);
    }
}
