/*
 * Renders one of three contents, chosen by kind when e is called: kinds 0 and 1 pass the stored
 * String, enabled flag and action to AmcScreensKt.AnalysisResultsContent or
 * AmcScreensKt.renderJournal. Kind 2 emits an F0.n2.j element driven by two shared states. The
 * constructor used fixes the types of primary and secondary, and e casts them to match.
 */
package app.review;

import app.account.legal.AccountScreenKt;
import app.account.legal.ResetFlagAction;

import kotlin.Unit;

public final class LambdaContent implements x3.e_2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    /**
     * The first int is ignored; kind should be 0 or 1, because the default branch casts primary to
     * I0.Z_2 and would fail on the String stored here.
     */
    public LambdaContent(int unused, int kind, String str, x3.a_2 action, boolean z) {
        this.kind = kind;
        this.primary = str;
        this.enabled = z;
        this.secondary = action;
    }

    public LambdaContent(boolean enabled, I0.Z_2 mutableState, I0.Z_2 mutableState2) {
        this.kind = 2;
        this.enabled = enabled;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                String str      = (String) this.primary;
                x3.a_2 action   = (x3.a_2) this.secondary;
                I0.o_2 composer = (I0.o_2) composerArg;

                // Cases 0 and 1 ignore changedArg and always pass the same constant to I0.b_2.y.
                int flags = I0.b_2.y(385);

                AmcScreensKt.AnalysisResultsContent(str, this.enabled, action, composer, flags);

                return Unit.INSTANCE;
            }
            case 1 -> {
                String str      = (String) this.primary;
                x3.a_2 action   = (x3.a_2) this.secondary;
                I0.o_2 composer = (I0.o_2) composerArg;

                int flags = I0.b_2.y(385);

                AmcScreensKt.renderJournal(str, this.enabled, action, composer, flags);

                return Unit.INSTANCE;
            }
            default -> {
                I0.o_2 composer = (I0.o_2) composerArg;
                Integer changed = (Integer) changedArg;
                I0.Z_2 isChecking = (I0.Z_2) this.primary;
                Object flagState = this.secondary;

                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.L();
                    // A new ResetFlagAction(4, isChecking) is built only when composer.L returns
                    // I0.k_2.a, and it is then passed to composer.g0; otherwise the returned
                    // object is used as the action unchanged.
                    if (remembered == I0.k_2.a) {
                        remembered = new ResetFlagAction(4, isChecking);
                        composer.g0(remembered);
                    }
                    // The third argument is true only when enabled is false and readBooleanStateB
                    // on the flag state is also false; with enabled false and the flag true, it is
                    // false.
                    F0.n2.j(
                            (x3.a_2) remembered,
                            null,
                            this.enabled || AccountScreenKt.readBooleanStateB((I0.Z_2) flagState) ? false : true,
                            null,
                            null,
                            null,
                            AccountScreenKt.cachedLambda39,
                            composer,
                            805306374,
                            506
                    );
                } else {
                    // When composer.O returns false, nothing is emitted and composer.R is called
                    // instead.
                    composer.R();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
