/* Stand-in for Compose (androidx.compose.foundation.ScrollState): the scroll position (the plain views scroll on
   their own). */
package k0;

public final class p0_2 {
    public final int initial;

    public p0_2(int initial) {
        this.initial = initial;
    }
}
