/* Stand-in for Compose (androidx.compose.foundation.BorderStroke: accepted and not used). */
package k0;

public final class u_2 implements foundation.BorderStroke {
    public final float width;
    public final Object brush;

    public u_2(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
