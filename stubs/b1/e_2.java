/* Stand-in for Compose (androidx.compose.ui.graphics.AndroidImageBitmap): a is the android.graphics.Bitmap shown. */
package b1;

public class e_2 {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap a) {
        this.a = a;
    }
}
