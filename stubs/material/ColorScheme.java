/* Stand-in for Compose (material3 ColorScheme under a fake name: kept, not used by the plain views). */
package material;

public final class ColorScheme {
    public final long onSurface = 0xFF000000L << 32;
    public final long onSurfaceVariant = 0xFF000000L << 32;
    public final long outline = 0xFF000000L << 32;
    public final long primary = 0xFF000000L << 32;
    public final long primaryContainer = 0xFFFFFFFFL << 32;
    public final long surfaceVariant = 0xFFFFFFFFL << 32;
}
