/* Stand-in for Compose (PathNode.Close under a fake name). */
package vector;

public final class PathNodes {
    private PathNodes() {
    }

    public static final standin.compose.PathNode close = h1.j_2.c;
}
