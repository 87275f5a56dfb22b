/* Stand-in for Compose (Modifier.Companion) under another name: INSTANCE is the empty modifier. */
package U0;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    ModifierCompanion INSTANCE = standin.compose.ModifierChain.EMPTY;
}
