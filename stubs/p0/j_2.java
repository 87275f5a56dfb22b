/* Stand-in for Compose (Arrangement): a Start, c Top, e SpaceBetween, g spacedBy; accepted and ignored
   (standin.compose.Layout.Arrange). */
package p0;

import standin.compose.Layout.Arrange;

public final class j_2 {
    private j_2() {
    }

    public static final Arrange a = Arrange.START;
    public static final Arrange c = Arrange.START;
    public static final Arrange e = Arrange.SPACE_BETWEEN;

    public static g_2 g(float space) {
        return new g_2(space);
    }
}
