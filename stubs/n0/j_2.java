/* Stand-in for Compose (androidx.compose.foundation.interaction.InteractionSource): the stream of interactions. */
package n0;

public interface j_2 {
    kotlinx.coroutines.flow.Flow<Object> getInteractions();
}
