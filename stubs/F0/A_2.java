/* Stand-in for Compose (ButtonColors): accepted and not used. */
package F0;

public final class A_2 {
    public final long containerColor;
    public final long contentColor;

    public A_2(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
