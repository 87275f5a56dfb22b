/* Stand-in for Compose (Alignment.Vertical under a fake name: a standin.compose.Layout.Align). */
package ui;

public interface VerticalAlignment {
}
