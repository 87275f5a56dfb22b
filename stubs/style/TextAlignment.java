/* Stand-in for Compose (TextAlign under a fake name (accepted, not used)). */
package style;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
