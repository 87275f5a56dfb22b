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

    /** placeOrder: the node's place in its parent's drawing order. */
    public abstract int w();

    /** LayoutNode.ZComparator: by zIndex, then placeOrder; the stand-in has no z-index (all nodes at 0), so by
        placeOrder. */
    public static final java.util.Comparator<G_2> Y = (first, second) -> Integer.compare(first.w(), second.w());

    /** LayoutNode.nodes (NodeChain): d is its outer coordinator (a t1.c0_2). */
    public static final class Nodes {
        public Object d;
    }
}
