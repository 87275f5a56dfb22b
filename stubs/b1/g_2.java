/* Stand-in for Compose (androidx.compose.ui.graphics.AndroidPath): a = the android.graphics.Path it wraps, c = lineTo. */
package b1;

public final class g_2 {
    public final android.graphics.Path a;

    public g_2(android.graphics.Path a) {
        this.a = a;
    }

    public void c(float x, float y) {
        a.lineTo(x, y);
    }
}
