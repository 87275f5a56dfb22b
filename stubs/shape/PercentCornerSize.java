/* Stand-in for Compose (PercentCornerSize under a fake name: accepted and ignored). */
package shape;

public final class PercentCornerSize {
    public PercentCornerSize(float percent) {
    }
}
