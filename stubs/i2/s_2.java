/* Stand-in for an obfuscated library name: androidx.core's ViewCompat; u = setOnApplyWindowInsetsListener. */
package i2;

public final class s_2 {
    private s_2() {
    }

    public static void u(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
