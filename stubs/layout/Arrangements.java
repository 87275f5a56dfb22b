/* Stand-in for Compose (Arrangement under a fake name: the arrangements, accepted and ignored). */
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static final standin.compose.Layout.Arrange start = standin.compose.Layout.Arrange.START;
    public static final standin.compose.Layout.Arrange top = standin.compose.Layout.Arrange.START;
}
