/* Stand-in for Compose (Arrangement under another name: the arrangements, accepted and ignored). */
package p0;

public final class Arrangement {
    private Arrangement() {
    }

    public static final standin.compose.Layout.Arrange Start = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange Top = standin.compose.Layout.Arrange.START;
}
