/*
 * Text of the capture screen's status pill: "Analyse en cours…" while a photo is being read,
 * "Prêt à capturer" once the live guidance reports the page ready (the text the help dialog tells
 * the user to wait for), "Cadrez la copie" otherwise. The kind tells the compiled content lambdas
 * apart; 0 is the status pill.
 */
package app.scan.ui;

public final class CaptureStatusContent implements x3.e_2 {
    public final boolean ready;
    public final I0.Z_2 capturingState;
    public final int kind;

    public CaptureStatusContent(boolean ready, I0.Z_2 capturingState, int kind) {
        this.ready = ready;
        this.capturingState = capturingState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            String text = ImportScreens.isCapturing(this.capturingState) ? "Analyse en cours\u2026"
                    : this.ready ? "Pr\u00eat \u00e0 capturer" : "Cadrez la copie";
            F0.q3_2.b(text, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
