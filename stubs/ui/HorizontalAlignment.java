/* Stand-in for Compose (Alignment.Horizontal under a fake name: a standin.compose.Layout.Align). */
package ui;

public interface HorizontalAlignment {
}
