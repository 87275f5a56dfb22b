/* Stand-in for Compose (androidx.compose.ui.graphics.SolidColor): a fill colour, kept and not used. */
package b1;

public final class J_2 {
    public final long value;

    public J_2(long value) {
        this.value = value;
    }
}
