/* Stand-in for Compose (the app typography under a fake name: named text styles, not used by the plain views). */
package app.material;

public final class AppTypography {
    public final E1.M_2 badgeStyle = new E1.M_2("badgeStyle");
    public final E1.M_2 detailStyle = new E1.M_2("detailStyle");
    public final E1.M_2 priceStyle = new E1.M_2("priceStyle");
}
