/* Stand-in for Compose (Alignment.Companion under a fake name: the alignments, accepted and ignored). */
package app.ui;

public final class AlignmentCompanion {
    private AlignmentCompanion() {
    }

    public static final standin.compose.Layout.Align centerVertically = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align start = standin.compose.Layout.Align.START;
}
