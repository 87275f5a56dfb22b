/* Stand-in for Compose (androidx.compose.ui.graphics.drawscope.DrawScope): u = Dp.toPx, c = size (packed floats);
   W = drawPath, k0 = drawCircle. The plain views draw nothing, so the draw calls record nothing. */
package d1;

public interface d_2 {
    float u(float dp);

    long c();

    static void W(d_2 scope, b1.g_2 path, long color, h_2 style, int defaults) {
    }

    static void k0(d_2 scope, long color, float radius, long center, h_2 style, int defaults) {
    }
}
