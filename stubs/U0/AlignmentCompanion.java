/* Stand-in for Compose (Alignment.Companion under another name: the alignments, accepted and ignored). */
package U0;

public final class AlignmentCompanion {
    private AlignmentCompanion() {
    }

    public static final standin.compose.Layout.Align CenterVertically = standin.compose.Layout.Align.CENTER;
    public static final standin.compose.Layout.Align Start = standin.compose.Layout.Align.START;
}
