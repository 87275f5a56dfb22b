/* Stand-in for Compose (androidx.compose.ui.Modifier) under a fake name (standin.compose.ModifierChain). */
package modifiers;

public interface Modifier extends U0.r_2 {
}
