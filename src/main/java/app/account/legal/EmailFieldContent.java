/*
 * Two button blocks. Each builds a ClearInputAction from callback, input and openState, keeps it
 * in the o_2's remembered slot, and passes it with an enabled flag to n2.b. Variant 0 builds the
 * action with code 3 and passes cachedLambda28; any other variant uses code 2 and cachedLambda32.
 * The enabled flag is recomputed from input on every run, while the action is kept across runs.
 */
package app.account.legal;

import F0.n2;

import I0.Z_2;
import I0.k_2;
import I0.o_2;

import app.review.ClearInputAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Confirm buttons, enabled while the field holds an '@' (variant 0) or at least 32 characters, and not while disabled.
public final class EmailFieldContent implements Function2 {
    /**
     * Zero selects the first block and every other value the second.
     */
    public final int variant;
    public final Function1 callback;
    public final boolean disabled;
    public final Z_2 input;
    public final Z_2 openState;

    public EmailFieldContent(Function1 callback, boolean z, Z_2 mutableState, Z_2 mutableState2, int i) {
        this.variant = i;
        this.callback = callback;
        this.disabled = z;
        this.input = mutableState;
        this.openState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer2;
        boolean z = false;
        switch (this.variant) {
            case 0:
                composer2 = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    Function1 callback = this.callback;
                    // g reports on callback only; together with the k_2.a check it decides whether
                    // a new action must be built.
                    boolean changed = composer2.g(callback);
                    Z_2 mutableState = this.input;
                    Object rememberedValue = composer2.L();
                    // A new action is built and stored through g0 when callback changed or L
                    // returns k_2.a. Otherwise the stored one is reused, because only callback is
                    // checked for changes.
                    if (changed || rememberedValue == k_2.a) {
                        rememberedValue = new ClearInputAction((x3.c_2) callback, mutableState, this.openState, 3);
                        composer2.g0(rememberedValue);
                    }
                    // Enabled only when T returns true for the current input and '@' and disabled
                    // is false; disabled true always leaves z false.
                    if (kotlin.text.StringsKt.contains((String) mutableState.getValue(), '@', false) && !this.disabled) {
                        z = true;
                    }
                    n2.b((Function0) rememberedValue, null, z, null, null, null, null, null, AccountScreenKt.cachedLambda28, composer2, 805306368, 506);
                } else {
                    // Taken when O returns false; nothing is looked up, built or passed on in this
                    // run.
                    composer2.R();
                }
                break;
            default:
                composer2 = (o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Function1 callback2 = this.callback;
                    boolean changed2 = composer2.g(callback2);
                    Z_2 mutableState2 = this.input;
                    Object rememberedValue2 = composer2.L();
                    if (changed2 || rememberedValue2 == k_2.a) {
                        rememberedValue2 = new ClearInputAction((x3.c_2) callback2, mutableState2, this.openState, 2);
                        composer2.g0(rememberedValue2);
                    }
                    Function0 action = (Function0) rememberedValue2;
                    // Length counts UTF-16 chars: 31 characters leave z false, while 32 or more
                    // make it true unless disabled is set.
                    if (((String) mutableState2.getValue()).length() >= 32) {
                        // true != disabled is the same as !disabled.
                        if (true != this.disabled) {
                            z = true;
                        }
                    }
                    // action is the remembered instance, so it keeps the callback it was built
                    // with until g reports a change.
                    n2.b(action, null, z, null, null, null, null, null, AccountScreenKt.cachedLambda32, composer2, 805306368, 506);
                } else {
                    composer2.R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
