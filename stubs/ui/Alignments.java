/* Stand-in for Compose (Alignment.Companion under a fake name: the alignments, accepted and ignored). */
package ui;

public final class Alignments {
    private Alignments() {
    }

    public static final standin.compose.Layout.Align center = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align centerVertically = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align start = standin.compose.Layout.Align.START;
    public static final standin.compose.Layout.Align top = standin.compose.Layout.Align.TOP;
}
