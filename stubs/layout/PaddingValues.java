/* Stand-in for Compose (PaddingValues under a fake name: accepted and ignored). */
package layout;

public final class PaddingValues implements p0.N_2 {
    public PaddingValues(float start, float top, float end, float bottom) {
    }
}
