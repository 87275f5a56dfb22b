/* Stand-in for Compose (androidx.compose.ui.layout.ContentScale): accepted and ignored by the plain views. */
package r1;

public interface M_2 {
}
