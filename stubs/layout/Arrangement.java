/* Stand-in for Compose (Arrangement under a fake name: the arrangements, accepted and ignored). */
package layout;

/**
 * Top and its spellings all map to START here, unlike Compose, where Arrangement.Top is a vertical
 * and Arrangement.Start a horizontal arrangement.
 */
public final class Arrangement {
    private Arrangement() {
    }

    public static final standin.compose.Layout.Arrange Center = standin.compose.Layout.Arrange.CENTER;
    public static final standin.compose.Layout.Arrange SPACE_BETWEEN = standin.compose.Layout.Arrange.SPACE_BETWEEN;
    public static final standin.compose.Layout.Arrange START = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange Start = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange TOP = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange Top = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange start = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange top = standin.compose.Layout.Arrange.START;
}
