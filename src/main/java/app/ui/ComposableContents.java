/*
 * The scan entry of the bottom bar (ComposableSingletons): kind 10 its icon, kind 11 its label.
 */
package app.ui;

/**
 * Draws one part of the scan entry, chosen by kind: kind 10 the document-scanner icon from
 * ScanHelpers with the text "Scan", and every other kind the text "Scan" alone.
 */
public final class ComposableContents implements x3.e_2 {
    public final int kind;

    public ComposableContents(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 10) {
                F0.E0_2.b(app.scan.ScanHelpers.getDocumentScannerIcon(), "Scan", null, 0L, composer, 0, 0);
            } else {
                // Any kind other than 10 lands here, not only kind 11, so an unknown kind shows
                // the label too.
                F0.q3_2.b("Scan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
