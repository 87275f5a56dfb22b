/* Stand-in for Compose (androidx.compose.ui.graphics Path()): a = a new empty AndroidPath. */
package b1;

public final class i_2 {
    private i_2() {
    }

    public static g_2 a() {
        return new g_2(new android.graphics.Path());
    }
}
