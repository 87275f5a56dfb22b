/* Stand-in for Compose (androidx.compose.foundation.interaction.PressInteraction.Release): a = the press it ends. */
package n0;

public final class l_2 {
    public final m_2 a;

    public l_2(m_2 a) {
        this.a = a;
    }
}
