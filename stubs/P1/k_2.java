/* Stand-in for Compose (androidx.compose.ui.text.style.TextAlign, a value class): accepted and not used. */
package P1;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
