/* Stand-in for Compose (PathNode.RelativeHorizontalTo): a recorded path command. */
package h1;

public final class t_2 extends standin.compose.PathNode {
    public t_2(float dx) {
        super("RelativeHorizontalTo", dx);
    }
}
