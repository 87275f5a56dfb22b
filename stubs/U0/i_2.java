/* Stand-in for Compose (Alignment.Vertical: every alignment is a standin.compose.Layout.Align). */
package U0;

public interface i_2 {
}
