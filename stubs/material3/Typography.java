/* Stand-in for Compose (material3 Typography under a fake name; the typography under this name: F0.w3, the one typography class, extends it). */
package material3;

public class Typography extends app.material.AppTypography {
    public final E1.M_2 bodyLarge = new E1.M_2("bodyLarge");
    public final E1.M_2 titleLarge = new E1.M_2("titleLarge");
}
