/* Stand-in for Compose (Alignment.Companion under a fake name: the alignments, accepted and ignored). */
package modifiers;

public final class Alignment {
    private Alignment() {
    }

    public static final standin.compose.Layout.Align Start = standin.compose.Layout.Align.START;
    public static final standin.compose.Layout.Align Top = standin.compose.Layout.Align.TOP;
}
