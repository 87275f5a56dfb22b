/* Stand-in for Compose (the app typography under a fake name; the typography under this name: F0.w3, the one typography class, extends it). */
package app.material;

public class AppTypography {
    public final E1.M_2 badgeStyle = new E1.M_2("badgeStyle");
    public final E1.M_2 detailStyle = new E1.M_2("detailStyle");
    public final E1.M_2 priceStyle = new E1.M_2("priceStyle");
}
