/* Stand-in for Compose (IconButtonColors): container, content, disabled container, disabled content; a is copy. */
package F0;

public final class z0_2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public z0_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Uses each argument as given, whereas Compose's copy keeps the current colour for any
     * Unspecified argument.
     */
    public z0_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new z0_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
