/* Stand-in for Compose (the app colours under a fake name; the colour scheme under this name: F0.h0_2, the one scheme class, extends it). */
package material;

public class AppColors extends material.ColorScheme {
    /**
     * Fixed values: every colour is opaque black or white, packed as ARGB in the high 32 bits as
     * Compose packs sRGB colours.
     */
    public final long accent = 0xFF000000L << 32;
    public final long background = 0xFFFFFFFFL << 32;
    public final long content = 0xFF000000L << 32;
    public final long dividerColor = 0xFF000000L << 32;
    public final long labelColor = 0xFF000000L << 32;
    public final long mutedText = 0xFF000000L << 32;
    public final long onPrimaryContainer = 0xFF000000L << 32;
    public final long onSurface = 0xFF000000L << 32;
    public final long onSurfaceVariant = 0xFF000000L << 32;
    public final long outline = 0xFF000000L << 32;
    public final long primary = 0xFF000000L << 32;
    public final long primaryContainer = 0xFFFFFFFFL << 32;
    public final long primaryText = 0xFF000000L << 32;
    public final long secondary = 0xFF000000L << 32;
    public final long secondaryText = 0xFF000000L << 32;
    public final long selectedBorder = 0xFF000000L << 32;
    public final long selectedContainer = 0xFFFFFFFFL << 32;
    public final long unselectedBorder = 0xFF000000L << 32;
    public final long unselectedContainer = 0xFFFFFFFFL << 32;
    public final long warningText = 0xFF000000L << 32;
}
