/* Stand-in for Compose (androidx.compose.ui.semantics.Role (a value class)). */
package B1;

public final class g_2 {
    public final int value;
    /* a: the same value, under the name the autofill code reads. */
    public final int a;

    public g_2(int value) {
        this.value = value;
        this.a = value;
    }
}
