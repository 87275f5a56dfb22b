/*
 * Builds one of two stacked field forms, chosen by which constructor ran. One form has three
 * password inputs: current, new and confirmation. The other has a new-email input, a password
 * input and a note. Both paths in e share the same column setup and the same pattern of keeping
 * each field's change callback through L() and g0. Each then passes the current state value, that
 * callback and an error flag to W1_2.a. The error flag comes from isError for the confirmation or
 * email field, and from the entered length for the new password.
 */
package app.account.legal;

import F0.W1_2;
import F0.h0_2;
import F0.q3_2;

import I0.U_2;
import I0.Z_2;
import I0.m0_2;

import app.review.StateSetterCallback;

import androidx.compose.foundation.layout.FillElement;

/**
 * variant records which constructor ran and decides how extra is cast in e: a Z_2 for 0, an h0_2
 * colour set for 1.
 */
public final class AccountTextFields implements x3.e_2 {
    public final int variant;
    public final boolean isError;
    public final Object extra;
    public final Z_2 firstState;
    public final Z_2 secondState;

    /**
     * Password form: extra holds the confirmation state, firstState the current password and
     * secondState the new one.
     */
    public AccountTextFields(boolean isError, Z_2 firstState, Z_2 secondState, Z_2 thirdState) {
        this.variant = 0;
        this.isError = isError;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = thirdState;
    }

    /**
     * Email form: extra holds the colours for the note, firstState the new email and secondState
     * the password.
     */
    public AccountTextFields(boolean isError, h0_2 colors, Z_2 firstState, Z_2 secondState) {
        this.variant = 1;
        this.isError = isError;
        this.extra = colors;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        U_2 emptyValue = I0.k_2.a;
        U0.o_2 modifierCompanion = U0.o_2.a;
        Z_2 secondState = this.secondState;
        Z_2 firstState = this.firstState;
        Object extra = this.extra;
        // Any variant other than 0 takes the default, email branch; the constructors only ever set
        // 0 or 1.
        switch (variant) {
            case 0:
                {
                    Z_2 thirdState = (Z_2) extra;
                    I0.o_2 composer = (I0.o_2) obj;
                    int changed = (Integer) obj2;
                    // O gets bit 0 of changed, and whether bits 0–1 differ from 2: changed 2 gives
                    // false, changed 3 gives true. When O returns false, only R() runs and no
                    // field is emitted.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        p0.b_2 startArrangement = p0.j_2.a;
                        // The column spaces its children with p0.g_2(8) and aligns them with
                        // U0.c_2.s; the setters below follow the same order as every other node.
                        p0.u_2 columnMeasure = p0.t_2.a(new p0.g_2(8), U0.c_2.s, composer, 6);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 modifierC = U0.a_2.c(composer, modifierCompanion);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnMeasure, t1.i_2.e);
                        I0.b_2.w(composer, localMap, t1.i_2.d);
                        t1.h_2 setter = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKey)) {
                            A.g_2.t(compositeKey, composer, compositeKey, setter);
                        }
                        I0.b_2.w(composer, modifierC, t1.i_2.c);
                        String str = (String) firstState.getValue();
                        // Each password field gets its own fresh J1.q_2 on every pass rather than
                        // sharing one.
                        J1.q_2 transformation = new J1.q_2();
                        FillElement modifier = androidx.compose.foundation.layout.c_2.a;
                        Object objL = composer.L();
                        if (objL == emptyValue) {
                            // The callback is created only when L() returns the emptyValue
                            // sentinel, so the instance stored on the first pass serves later
                            // ones.
                            objL = new StateSetterCallback(19, firstState);
                            composer.g0(objL);
                        }
                        W1_2.a(str, (x3.c_2) objL, modifier, false, null, AccountScreenKt.cachedLambda58, null,
                                null, null, false, transformation, null, null, true, 0, 0, null, null, composer,
                                1573296, 12582912, 8241080);
                        String str2 = (String) secondState.getValue();
                        J1.q_2 transformation2 = new J1.q_2();
                        // The new password is flagged while it is non-empty but shorter than 10
                        // characters. Length 0 gives false, so an untouched field shows no error;
                        // length 6 gives true; length 10 gives false.
                        boolean z = ((String) secondState.getValue()).length() > 0
                                && ((String) secondState.getValue()).length() < 10;
                        Object objL2 = composer.L();
                        if (objL2 == emptyValue) {
                            objL2 = new StateSetterCallback(20, secondState);
                            composer.g0(objL2);
                        }
                        W1_2.a(str2, (x3.c_2) objL2, modifier, false, null, AccountScreenKt.cachedLambda59, null,
                                null, AccountScreenKt.cachedLambda60, z, transformation2, null, null, true,
                                0, 0, null, null, composer, 1573296, 12583296, 8228792);
                        String str3 = (String) thirdState.getValue();
                        J1.q_2 transformation3 = new J1.q_2();
                        boolean z2 = isError;
                        // The confirmation field gets confirmPasswordError as supporting text only
                        // when isError is true, and null otherwise.
                        Q0.e_2 supportingText = z2 ? AccountScreenKt.cachedLambda61 : null;
                        Object objL3 = composer.L();
                        if (objL3 == emptyValue) {
                            objL3 = new StateSetterCallback(21, thirdState);
                            composer.g0(objL3);
                        }
                        W1_2.a(str3, (x3.c_2) objL3, modifier, false, null, AccountScreenKt.cachedLambda62, null,
                                null, supportingText, z2, transformation3, null, null, true, 0, 0, null, null,
                                composer, 1573296, 12582912, 8228792);
                        // Closes the column after its three fields.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    h0_2 colors = (h0_2) extra;
                    I0.o_2 composer = (I0.o_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        p0.b_2 startArrangement = p0.j_2.a;
                        p0.u_2 columnMeasure = p0.t_2.a(new p0.g_2(8), U0.c_2.s, composer, 6);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 modifierC = U0.a_2.c(composer, modifierCompanion);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnMeasure, t1.i_2.e);
                        I0.b_2.w(composer, localMap, t1.i_2.d);
                        t1.h_2 setter = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKey)) {
                            A.g_2.t(compositeKey, composer, compositeKey, setter);
                        }
                        I0.b_2.w(composer, modifierC, t1.i_2.c);
                        String str4 = (String) firstState.getValue();
                        FillElement modifier = androidx.compose.foundation.layout.c_2.a;
                        boolean z = isError;
                        // Only the email field reacts to isError, receiving newEmailError and the
                        // error flag; the password field below always gets false.
                        Q0.e_2 supportingText = z ? AccountScreenKt.cachedLambda72 : null;
                        Object objL4 = composer.L();
                        if (objL4 == emptyValue) {
                            // TextFieldUpdate 0 wraps firstState and 1 wraps secondState, each
                            // built once per slot as in the password form.
                            objL4 = new TextFieldUpdate(0, firstState);
                            composer.g0(objL4);
                        }
                        W1_2.a(str4, (x3.c_2) objL4, modifier, false, null, AccountScreenKt.cachedLambda73, null, null,
                                supportingText, z, null, null, null, true, 0, 0, null, null, composer, 1573296,
                                12582912, 8245176);
                        String str5 = (String) secondState.getValue();
                        J1.q_2 transformation = new J1.q_2();
                        Object objL5 = composer.L();
                        if (objL5 == emptyValue) {
                            objL5 = new TextFieldUpdate(1, secondState);
                            composer.g0(objL5);
                        }
                        W1_2.a(str5, (x3.c_2) objL5, modifier, false, null, AccountScreenKt.cachedLambda74, null, null,
                                null, false, transformation, null, null, true, 0, 0, null, null, composer, 1573296,
                                12582912, 8241080);
                        // The note is drawn in colors.s, the colour set cast from extra, which is
                        // why this branch needs the h0_2 constructor.
                        q3_2.b("La nouvelle adresse devra être confirmée.", null, colors.s, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
