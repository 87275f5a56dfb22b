/* Stand-in for Compose (Modifier.Companion under a fake name: NONE is the empty modifier). */
package app.ui;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    ModifierCompanion NONE = standin.compose.ModifierChain.EMPTY;
}
