/* Stand-in for Compose (ComposeUiNode): e is its Companion (only read, then t1.i_2 is used). */
package t1;

public final class j_2 {
    private j_2() {
    }

    public static final Object e = new Object();
}
