/*
 * The small slots of the account screen's dialogs, chosen by kind: the "Annuler" buttons that close
 * a dialog (17 invite, 19 join, 22 profile, 24 password, 26 close account, 28 email) and the
 * payments dialog's "Fermer" (25), each clearing the dialog's flag through the same FlagSetterAction
 * kind as the dialog's own dismiss; the text fields bound to a text holder (18 invitee email, 20
 * invitation code, 23 full name, 27 password confirming the closing); and the auth dialog's title,
 * which follows the register mode (21).
 */
package app.review;

import F0.W1_2;
import F0.n2;
import F0.q3_2;

import I0.Z_2;

import app.account.legal.AccountScreenKt;
import app.amc.session.FlagSetterAction;

public final class ToggleRow implements x3.e_2 {
    public final int kind;
    public final Z_2 state;

    public ToggleRow(int kind, Z_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I0.o_2 composer = (I0.o_2) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 17:
                closeButton(composer, 17, AccountScreenKt.cachedLambda29);
                break;
            case 19:
                closeButton(composer, 18, AccountScreenKt.cachedLambda33);
                break;
            case 22:
                closeButton(composer, 19, AccountScreenKt.cachedLambda52);
                break;
            case 24:
                closeButton(composer, 20, AccountScreenKt.cachedLambda56);
                break;
            case 25:
                closeButton(composer, 21, AccountScreenKt.cachedLambda63);
                break;
            case 26:
                closeButton(composer, 22, AccountScreenKt.cachedLambda66);
                break;
            case 28:
                closeButton(composer, 23, AccountScreenKt.cachedLambda70);
                break;
            case 18:
                textField(composer, 22, AccountScreenKt.cachedLambda31, false);
                break;
            case 20:
                textField(composer, 4, AccountScreenKt.cachedLambda35, false);
                break;
            case 23:
                textField(composer, 10, AccountScreenKt.cachedLambda54, false);
                break;
            case 27:
                textField(composer, 23, AccountScreenKt.cachedLambda68, true);
                break;
            default:
                // 21: the auth dialog's title.
                q3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Créer un compte" : "Se connecter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A text button whose click writes the closed state (the FlagSetterAction kind of the dialog). */
    private void closeButton(I0.o_2 composer, int flagKind, Q0.e_2 label) {
        Object onClick = composer.L();
        if (onClick == I0.k_2.a) {
            onClick = new FlagSetterAction(flagKind, this.state);
            composer.g0(onClick);
        }
        n2.j((x3.a_2) onClick, null, false, null, null, null, label, composer, 805306368, 508);
    }

    /** A field showing the holder's text; its edits go through StateSetterCallback of setterKind. */
    private void textField(I0.o_2 composer, int setterKind, Q0.e_2 label, boolean password) {
        Object onValueChange = composer.L();
        if (onValueChange == I0.k_2.a) {
            onValueChange = new StateSetterCallback(setterKind, this.state);
            composer.g0(onValueChange);
        }
        W1_2.a((String) this.state.getValue(), (x3.c_2) onValueChange, androidx.compose.foundation.layout.c_2.a, false, null, label, null,
                null, null, false, password ? new J1.q_2() : null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                8245176);
    }
}
