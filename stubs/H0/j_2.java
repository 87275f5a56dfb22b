/* Stand-in for Compose (material3 token values): a is the icon button container size in dp. */
package H0;

public final class j_2 {
    private j_2() {
    }

    public static final float a = 40f;
}
