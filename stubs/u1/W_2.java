/* Stand-in for Compose (androidx.compose.ui.platform.UriHandler: a is openUri). */
package u1;

public interface W_2 {
    void a(String uri);
}
