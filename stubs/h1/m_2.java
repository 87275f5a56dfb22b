/* Stand-in for Compose (PathNode.MoveTo): a recorded path command. */
package h1;

public final class m_2 extends standin.compose.PathNode {
    public m_2(float x, float y) {
        super("MoveTo", x, y);
    }
}
