/* Stand-in for Compose (material3 Typography under a fake name; the typography under this name: F0.w3, the one typography class, extends it). */
package material;

public class Typography extends material3.Typography {
    public final E1.M_2 badgeStyle = new E1.M_2("badgeStyle");
    public final E1.M_2 bodyMedium = new E1.M_2("bodyMedium");
    public final E1.M_2 bodySmall = new E1.M_2("bodySmall");
    public final E1.M_2 buttonStyle = new E1.M_2("buttonStyle");
    public final E1.M_2 headline = new E1.M_2("headline");
    public final E1.M_2 labelSmall = new E1.M_2("labelSmall");
    public final E1.M_2 titleMedium = new E1.M_2("titleMedium");
}
