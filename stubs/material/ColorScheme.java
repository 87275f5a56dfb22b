/* Stand-in for Compose (material3 ColorScheme under a fake name; the colour scheme under this name: F0.h0_2, the one scheme class, extends it). */
package material;

public class ColorScheme extends material3.AppColors {
    public final long onSurface = 0xFF000000L << 32;
    public final long onSurfaceVariant = 0xFF000000L << 32;
    public final long outline = 0xFF000000L << 32;
    public final long primary = 0xFF000000L << 32;
    public final long primaryContainer = 0xFFFFFFFFL << 32;
    public final long surfaceVariant = 0xFFFFFFFFL << 32;
}
