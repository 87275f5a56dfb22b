/* Stand-in for Compose (Alignment.Horizontal under a fake name: a standin.compose.Layout.Align). */
package modifiers;

public interface HorizontalAlignment {
}
