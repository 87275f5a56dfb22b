/* Stand-in for Compose (androidx.compose.ui.Modifier) under a fake name (standin.compose.ModifierChain). */
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
