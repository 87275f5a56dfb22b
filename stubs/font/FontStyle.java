/* Stand-in for Compose (FontWeight.Companion under a fake name (accepted, not used)). */
package font;

public final class FontStyle {
    private FontStyle() {
    }

    public static final I1.k_2 semiBold = I1.k_2.k;
    public static final I1.k_2 SEMI_BOLD = I1.k_2.k;
    public static final I1.k_2 SemiBold = I1.k_2.k;
    public static final I1.k_2 BOLD = I1.k_2.l;
    public static final I1.k_2 Bold = I1.k_2.l;
    public static final I1.k_2 bold = I1.k_2.l;
}
