/* Stand-in for Compose (Alignment.Companion under a fake name: the alignments, accepted and ignored). */
package ui;

/**
 * Compose keeps horizontal, vertical and two-way alignments apart, but here every centre is the
 * one CENTER and topStart is the same START.
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {
    }

    public static final standin.compose.Layout.Align CENTER_VERTICALLY = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align Center = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align CenterHorizontally = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align START = standin.compose.Layout.Align.START;
    public static final standin.compose.Layout.Align TOP = standin.compose.Layout.Align.TOP;
    public static final standin.compose.Layout.Align center = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align centerHorizontally = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align centerVertically = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align start = standin.compose.Layout.Align.START;
    public static final standin.compose.Layout.Align top = standin.compose.Layout.Align.TOP;
    public static final standin.compose.Layout.Align topStart = standin.compose.Layout.Align.START;
}
