/*
 * Supporting text under the sign-in form's password field: the server's first error for the
 * password when there is one, else the length rule. Whether the field shows as an error is the
 * form's own flag (tooShort there).
 */
package app.scan.ui;

import F0.q3_2;

import I0.Z_2;

import java.util.List;
import java.util.Map;

public final class PasswordIconContent implements x3.e_2 {
    public final Z_2 fieldErrors;

    /** kind tells the compiled content lambdas apart; 1 is this password text. */
    public PasswordIconContent(boolean tooShort, Z_2 fieldErrors, int kind) {
        this.fieldErrors = fieldErrors;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I0.o_2 composer = (I0.o_2) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            List errors = (List) ((Map) this.fieldErrors.getValue()).get("password");
            String error = (String) kotlin.collections.CollectionsKt.firstOrNull(errors == null ? kotlin.collections.CollectionsKt.emptyList() : errors);
            q3_2.b(error != null ? error : "10 caractères minimum", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
