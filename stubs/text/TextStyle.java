/* Stand-in for Compose (androidx.compose.ui.text.TextStyle) under a fake name: every text style is an E1.M_2. */
package text;

public interface TextStyle {
}
