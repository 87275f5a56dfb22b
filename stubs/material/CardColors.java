/* Stand-in for Compose (CardColors under a fake name: accepted and not used). */
package material;

public final class CardColors {
    public final long containerColor;

    public CardColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
