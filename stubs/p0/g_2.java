/* Stand-in for Compose (Arrangement.SpacedAligned, spacedBy): accepted and ignored. */
package p0;

public final class g_2 extends standin.compose.Layout.Arrange {
    public g_2(float space) {
    }
}
