/* Stand-in for Compose (Alignment.Horizontal: every alignment is a standin.compose.Layout.Align). */
package U0;

public interface h_2 {
}
