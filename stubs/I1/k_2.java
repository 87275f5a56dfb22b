/* Stand-in for Compose (FontWeight and its Companion weights): i Normal, j Medium, k SemiBold, l Bold; accepted and
   not used. */
package I1;

public final class k_2 implements font.FontStyle, font.FontWeight {
    public static final k_2 i = new k_2(400);
    public static final k_2 j = new k_2(500);
    public static final k_2 k = new k_2(600);
    public static final k_2 l = new k_2(700);

    public final int weight;

    private k_2(int weight) {
        this.weight = weight;
    }
}
