/* Stand-in for Compose (androidx.compose.foundation.interaction.MutableInteractionSource): c = tryEmit. */
package n0;

public interface k_2 extends j_2 {
    boolean c(Object interaction);
}
