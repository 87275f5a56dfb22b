/* Stand-in for Compose (SemanticsNode): the members the carried-in accessibility code reads: c its layout node, g its
   id, e() its bounds in the root (a1.c_2; a() the packed centre), i() its configuration, j() its parent (null at the
   root), and h(defaults, node) = getChildren with the default arguments. The stand-in renders plain views and builds
   no semantics tree, so nothing constructs one here. */
package B1;

public abstract class o_2 {
    public t1.G_2 c;
    public int g;

    public abstract a1.c_2 e();

    public abstract B1.j_2 i();

    public abstract o_2 j();

    /** The node's children (getChildren with its default arguments). */
    public abstract java.util.List<o_2> children();

    public static java.util.List<o_2> h(int defaults, o_2 node) {
        return node.children();
    }
}
