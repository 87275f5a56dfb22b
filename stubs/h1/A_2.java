/* Stand-in for Compose (PathNode.VerticalTo): a recorded path command. */
package h1;

public final class A_2 extends standin.compose.PathNode {
    public A_2(float y) {
        super("VerticalTo", y);
    }
}
