/* Stand-in for Compose (LayoutNode): the members the autofill structure code reads: h semanticsId, x() the
   collapsed semantics configuration, o() the children, u() the owner's semantics info (null when detached), L.d the
   outer coordinator. The stand-in renders plain views and makes no layout nodes, so nothing constructs one here. */
package t1;

public abstract class G_2 {
    public int h;
    public final Nodes L = new Nodes();

    public abstract B1.j_2 x();

    public abstract java.util.List<G_2> o();

    public abstract Object u();

    /** LayoutNode.nodes (NodeChain): d is its outer coordinator (a t1.c0_2). */
    public static final class Nodes {
        public Object d;
    }
}
