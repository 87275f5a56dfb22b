/* Stand-in for Compose (Arrangement.spacedBy under a fake name: accepted and ignored). */
package layout;

public final class SpacedArrangement extends standin.compose.Layout.Arrange {
    public SpacedArrangement(float space) {
    }
}
