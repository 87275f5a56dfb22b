/* Stand-in for Compose (androidx.compose.ui.Modifier): e is then. Every modifier is a standin.compose.ModifierChain. */
package U0;

public interface r_2 extends androidx.compose.ui.Modifier {
    r_2 e(r_2 other);
}
