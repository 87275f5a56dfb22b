/* Stand-in for Compose (Alignment.Vertical under another name: a standin.compose.Layout.Align). */
package U0;

public interface VerticalAlignment {
}
