/* Stand-in for Compose (AndroidFontResolveInterceptor: the font weight adjustment it adds). */
package I1;

public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
