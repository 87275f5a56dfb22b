/* Stand-in for Compose (androidx.compose.ui.graphics.drawscope.Stroke): width, miter, cap, join. */
package d1;

public final class h_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public h_2(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
