/* Stand-in for Compose (material3 Typography under a fake name: named text styles, not used by the plain views). */
package material;

public final class Typography {
    public final E1.M_2 badgeStyle = new E1.M_2("badgeStyle");
    public final E1.M_2 bodyMedium = new E1.M_2("bodyMedium");
    public final E1.M_2 bodySmall = new E1.M_2("bodySmall");
    public final E1.M_2 buttonStyle = new E1.M_2("buttonStyle");
    public final E1.M_2 headline = new E1.M_2("headline");
    public final E1.M_2 labelSmall = new E1.M_2("labelSmall");
    public final E1.M_2 titleMedium = new E1.M_2("titleMedium");
}
