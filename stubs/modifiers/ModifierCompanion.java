/* Stand-in for Compose (Modifier.Companion under a fake name: Default is the empty modifier). */
package modifiers;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    ModifierCompanion Default = standin.compose.ModifierChain.EMPTY;
}
