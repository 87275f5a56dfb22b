/* Stand-in for Compose (androidx.compose.foundation.interaction.PressInteraction.Press): a = the press position
   (a packed Offset). */
package n0;

public final class m_2 {
    public final long a;

    public m_2(long a) {
        this.a = a;
    }
}
