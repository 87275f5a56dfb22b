/* Stand-in for Compose (FontWeight.Companion under a fake name (accepted, not used)). */
package font;

public final class FontWeight {
    private FontWeight() {
    }

    public static final I1.k_2 SemiBold = I1.k_2.k;
    public static final I1.k_2 semiBold = I1.k_2.k;
}
