/* Stand-in for Compose (androidx.compose.ui.Modifier) under another name (standin.compose.ModifierChain). */
package U0;

public interface Modifier extends U0.r_2 {
}
