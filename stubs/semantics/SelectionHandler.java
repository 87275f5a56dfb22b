/* Stand-in for Compose (androidx.compose.ui.semantics.Role, a value class, under a fake name): the same thing as
   B1.g_2, which it hands on to. */
package semantics;

public final class SelectionHandler {
    public final B1.g_2 role;

    public SelectionHandler(int value) {
        this.role = new B1.g_2(value);
    }
}
