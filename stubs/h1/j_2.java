/* Stand-in for Compose (PathNode.Close): c is the close command. */
package h1;

public final class j_2 {
    private j_2() {
    }

    public static final standin.compose.PathNode c = new standin.compose.PathNode("Close");
}
