/* Stand-in for Compose (the app colours under a fake name: kept, not used by the plain views). */
package material3;

public final class AppColors {
    public final long primary = 0xFF000000L << 32;
}
