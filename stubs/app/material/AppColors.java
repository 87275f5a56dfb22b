/* Stand-in for Compose (the app colours under a fake name: kept, not used by the plain views). */
package app.material;

public final class AppColors {
    public final long accent = 0xFF000000L << 32;
    public final long highlight = 0xFF000000L << 32;
    public final long muted = 0xFF000000L << 32;
}
