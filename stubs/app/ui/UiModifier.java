/* Stand-in for Compose (androidx.compose.ui.Modifier) under a fake name (standin.compose.ModifierChain). */
package app.ui;

public interface UiModifier extends U0.r_2 {
}
