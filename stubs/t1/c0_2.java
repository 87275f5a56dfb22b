/* Stand-in for Compose (NodeCoordinator): Z0() = isTransparent(). Never made by the stand-in (see t1.G_2). */
package t1;

public abstract class c0_2 {
    public abstract boolean Z0();
}
