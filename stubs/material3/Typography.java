/* Stand-in for Compose (material3 Typography under a fake name: named text styles, not used by the plain views). */
package material3;

public final class Typography {
    public final E1.M_2 bodyLarge = new E1.M_2("bodyLarge");
    public final E1.M_2 titleLarge = new E1.M_2("titleLarge");
}
