/* Stand-in for Compose (androidx.compose.ui.hapticfeedback.HapticFeedback: a is performHapticFeedback). */
package j1;

public interface a_2 {
    void a(int type);
}
