/*
 * Content lambdas of the capture screen that read one state, chosen by kind. Kind 15 is the icon
 * of the flash toggle: lit while the torch state is on ("Désactiver le flash"), off otherwise
 * ("Activer le flash"). Kind 16 is the confirm button of the scan help dialog: a text button
 * labelled "Compris" (ImportScreens.cachedLambda10) that closes the dialog through the same
 * state (FlagSetterAction kind 10).
 */
package app.review;

import app.amc.session.FlagSetterAction;
import app.scan.ui.ImportScreens;

public final class StateContent implements x3.e_2 {
    public final int kind;
    public final I0.Z_2 state;

    public StateContent(int kind, I0.Z_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 15: {
                boolean on = ImportScreens.isHighlighted(this.state);
                F0.E0_2.b(on ? androidx.compose.material.icons.filled.FlashOnKt.getFlashOn(androidx.compose.material.icons.Icons.Filled.INSTANCE)
                        : androidx.compose.material.icons.filled.FlashOffKt.getFlashOff(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                         on ? "D\u00e9sactiver le flash" : "Activer le flash",
                        null, 0L, composer, 0, 4);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The dismiss action has no inputs besides the state, so it is kept once made.
                Object close = composer.L();
                if (close == I0.k_2.a) {
                    close = new FlagSetterAction(10, this.state);
                    composer.g0(close);
                }
                F0.n2.j((x3.a_2) close, null, false, null, null, null, ImportScreens.cachedLambda10, composer, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
