/* Stand-in for Compose (PathNode.RelativeVerticalTo): a recorded path command. */
package h1;

public final class z_2 extends standin.compose.PathNode {
    public z_2(float dy) {
        super("RelativeVerticalTo", dy);
    }
}
