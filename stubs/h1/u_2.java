/* Stand-in for Compose (PathNode.RelativeLineTo): a recorded path command. */
package h1;

public final class u_2 extends standin.compose.PathNode {
    public u_2(float dx, float dy) {
        super("RelativeLineTo", dx, dy);
    }
}
