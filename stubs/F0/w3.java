/* Stand-in for Compose (androidx.compose.material3.Typography, its styles renamed): named text styles handed down
   by LocalTypography (F0.x3_2.a), accepted and not used by the plain views. The typography classes the code names
   under fake names (material.Typography, material3.Typography, app.material.AppTypography) are its superclasses. */
package F0;

import E1.M_2;

public final class w3 extends material.Typography {
    public final M_2 a = new M_2("displayLarge");
    public final M_2 b = new M_2("displayMedium");
    public final M_2 e = new M_2("headlineMedium");
    public final M_2 f = new M_2("headlineSmall");
    public final M_2 g = new M_2("titleLarge");
    public final M_2 h = new M_2("titleMedium");
    public final M_2 i = new M_2("titleSmall");
    public final M_2 k = new M_2("bodyLarge");
    public final M_2 l = new M_2("bodyMedium");
    public final M_2 m = new M_2("bodySmall");
    public final M_2 n = new M_2("labelLarge");
    public final M_2 o = new M_2("labelMedium");

    public M_2 d() {
        return g;
    }

    public M_2 b() {
        return l;
    }

    public M_2 e() {
        return h;
    }
}
