/*
 * Two bodies of the account screen, chosen by kind. Kind 2 is the message card: the last result or
 * error text, bold when it reports an error. Kind 3 is the "Accès au compte" section shown while
 * signed out: "Se connecter ou créer un compte" opens the auth dialog and "Restaurer une licence"
 * runs onRestore; both wait while a request runs.
 */
package app.account.cards;

import F0.h0_2;
import F0.n2;
import F0.q3_2;

import I0.Z_2;

import app.account.legal.AccountScreenKt;
import app.amc.session.FlagSetterAction;

public final class PaymentSheetContentAction implements x3.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /** Kind 2: the message, the colours and whether it reports an error. */
    public PaymentSheetContentAction(int kind, String message, h0_2 colors, boolean isError) {
        this.kind = kind;
        this.first = message;
        this.second = colors;
        this.flag = isError;
    }

    /** Kind 3: the restore action, the auth dialog's flag and busy. */
    public PaymentSheetContentAction(int kind, x3.a_2 onRestore, Z_2 authDialogVisible, boolean busy) {
        this.kind = kind;
        this.first = onRestore;
        this.second = authDialogVisible;
        this.flag = busy;
    }

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        I0.o_2 composer = (I0.o_2) composerObject;
        int changed = (Integer) changedObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$Card");
        if (!composer.O(changed & 1, (changed & 0x11) != 16)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 2) {
            U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 14);
            q3_2.b((String) this.first, padded, 0L, 0L, this.flag ? I1.k_2.l : null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            boolean busy = this.flag;
            Object openAuth = composer.L();
            if (openAuth == I0.k_2.a) {
                openAuth = new FlagSetterAction(0, (Z_2) this.second);
                composer.g0(openAuth);
            }
            n2.b((x3.a_2) openAuth, androidx.compose.foundation.layout.c_2.a, !busy, null, null, null, null, null, AccountScreenKt.cachedLambda16, composer, 805306416, 504);
            n2.i((x3.a_2) this.first, androidx.compose.foundation.layout.c_2.a, !busy, null, null, null, null, AccountScreenKt.cachedLambda17, composer, 805306416, 504);
        }
        return kotlin.Unit.INSTANCE;
    }
}
