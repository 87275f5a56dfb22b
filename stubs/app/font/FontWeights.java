/* Stand-in for Compose (FontWeight.Companion under a fake name (accepted, not used)). */
package app.font;

public final class FontWeights {
    private FontWeights() {
    }

    public static final I1.k_2 strong = I1.k_2.l;
}
