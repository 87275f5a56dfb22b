/* Stand-in for Compose (Alignment: every alignment is a standin.compose.Layout.Align). */
package U0;

public interface j_2 {
}
