/* Stand-in for Compose (the app colours under a fake name; the colour scheme under this name: F0.h0_2, the one scheme class, extends it). */
package material3;

public class AppColors extends app.material.AppColors {
    public final long primary = 0xFF000000L << 32;
}
