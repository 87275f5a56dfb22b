/* Stand-in for Compose (Modifier.Companion under a fake name: INSTANCE is the empty modifier). */
package ui;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    ModifierCompanion INSTANCE = standin.compose.ModifierChain.EMPTY;
}
