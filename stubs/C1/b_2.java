/* Stand-in for Compose (the AndroidComposeView the autofill code takes node bounds from: a_3.n(id, block) =
   rectManager.rects.withRect(id, block)). The stand-in renders plain views, so nothing constructs one. */
package C1;

public abstract class b_2 {
    public Rects a_3;

    /** RectManager.rects: n(id, block) calls block(left, top, right, bottom) with the node's bounds if it has any. */
    public interface Rects {
        void n(int id, M1.c_2 block);
    }
}
