/* Stand-in for Compose (CardColors): accepted and not used. */
package F0;

public final class L_2 {
    public final long containerColor;

    public L_2(long containerColor) {
        this.containerColor = containerColor;
    }
}
