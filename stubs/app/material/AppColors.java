/* Stand-in for Compose (the app colours under a fake name; the colour scheme under this name: F0.h0_2, the one scheme class, extends it). */
package app.material;

public class AppColors {
    public final long accent = 0xFF000000L << 32;
    public final long highlight = 0xFF000000L << 32;
    public final long muted = 0xFF000000L << 32;
}
