/*
 * Implements the two-argument call e in five different ways, chosen by the variant field that the
 * constructors set and the switch reads. Variants 0 and 3 and the default branch each build one
 * button. They reuse or rebuild a click action through the applier's L and g0 calls, and they
 * compute the enabled flag from text held in state objects. Variant 1 receives a step and an
 * action, runs the action when the gate allows it, and otherwise records a reason and navigates.
 * Variant 2 only forwards its four stored values to showNewSessionScreen.
 */
package app.review;

import app.account.CapabilityGate;
import app.account.StepAction;
import app.account.legal.AccountScreenKt;
import app.account.legal.ResetFormAction;
import app.amc.session.SessionScreensKt;
import app.exam.CopyAnomaly;

import java.util.List;

public final class ContentLambda2 implements x3.e_2 {
    public final int variant;

    /**
     * The four Object slots are untyped and each case casts them differently, so a value must sit
     * in the slot its variant expects; for example, variant 1 needs a CapabilityGate in content.
     */
    public final Object content;
    public final Object callback;
    public final Object state;
    public final Object extra;

    /**
     * The caller picks the variant; only 0, 1, 2 and 3 have their own case, and any other number
     * falls into the default branch.
     */
    public ContentLambda2(Object content, Object callback, I0.Z_2 state, I0.Z_2 extra, int variant) {
        this.variant = variant;
        this.content = content;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    /**
     * The variant argument is not stored; this constructor always selects 2, the branch that calls
     * showNewSessionScreen.
     */
    public ContentLambda2(List content, x3.a_2 callback, x3.c_2 state, x3.e_2 extra, int variant) {
        this.variant = 2;
        this.content = content;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Always stores 4, which has no case of its own and so runs the default branch; callback comes
     * last in the arguments but still lands in the callback field.
     */
    public ContentLambda2(x3.e_2 content, I0.Z_2 state, I0.Z_2 extra, I0.Z_2 callback) {
        this.variant = 4;
        this.content = content;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        int variant = this.variant;
        // Sentinel that L() returns when nothing has been stored yet; it is compared by identity
        // in the cases below.
        I0.U_2 empty = I0.k_2.a;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                I0.o_2 applier = (I0.o_2) arg1;
                int i2 = (Integer) arg2;
                x3.f_2 cardContent = (x3.f_2) this.content;
                CopyAnomaly anomaly = (CopyAnomaly) this.callback;
                I0.Z_2 state1 = (I0.Z_2) this.state;
                I0.Z_2 aState = (I0.Z_2) this.extra;
                // When O returns false the button is not built and R is called instead.
                if (applier.O(i2 & 1, (i2 & 3) != 2)) {

                    // The button is enabled only when the text from state1, after StringsKt.trim, has
                    // at least 3 characters; a result of length 2 gives false and length 3 gives
                    // true.
                    boolean z2 = kotlin.text.StringsKt.trim((String) state1.getValue()).toString().length() >= 3;
                    // The non-short-circuit | makes both checks run every time; a new TaskRunner
                    // is built only when one of them reports a change or nothing is stored yet,
                    // otherwise the stored one is reused.
                    boolean changed = applier.g(cardContent) | applier.i(anomaly);
                    Object controller = applier.L();
                    if (changed || controller == empty) {
                        TaskRunner action = new TaskRunner(cardContent, anomaly, state1, aState, 6);
                        applier.g0(action);
                        controller = action;
                    }

                    F0.n2.j((x3.a_2) controller, null,
                            z2, null, null, null,
                            ComposableLambdas.cachedLambda27, applier, 805306368, 506);
                } else {
                    applier.R();
                }
                return unit;
            }
            case 1: {
                CapabilityGate capabilityGate = (CapabilityGate) content;
                x3.c_2 onNavigate = (x3.c_2) callback;
                I0.Z_2 state01 = (I0.Z_2) state;
                I0.Z_2 state1 = (I0.Z_2) extra;
                StepAction capability = (StepAction) arg1;
                x3.a_2 action = (x3.a_2) arg2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capability, "capability");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                // An allowed step runs immediately. A blocked step does not run: the reason goes
                // into state01, the flag in state1 becomes true, and onNavigate receives
                // SUBSCRIPTION, in that order.
                if (capabilityGate.isAllowed(capability)) {
                    action.b();
                } else {
                    state01.setValue(CapabilityGate.reasonFor(capability));
                    AmcScreensKt.setFlagState2(state1, true);
                    onNavigate.g(AppScreen.SUBSCRIPTION);
                }

                return unit;
            }
            case 2: {
                // arg2 is cast to Integer only to check it; unlike the other cases its value is
                // never read.
                I0.o_2 applier2 = (I0.o_2) arg1;
                ((Integer) arg2).getClass();
                SessionScreensKt.showNewSessionScreen((List) content, (x3.a_2) callback, (x3.c_2) state, (x3.e_2) extra, applier2, I0.b_2.y(49));
                return unit;
            }
            case 3: {
                I0.o_2 applier3 = (I0.o_2) arg1;
                int i5 = (Integer) arg2;
                x3.c_2 onSubmit = (x3.c_2) content;
                F0.h0_2 colors = (F0.h0_2) callback;
                I0.Z_2 state2 = (I0.Z_2) state;
                I0.Z_2 aState2 = (I0.Z_2) extra;
                if (applier3.O(i5 & 1, (i5 & 3) != 2)) {

                    // Only onSubmit is checked; state2 and aState2 are not compared, so a new
                    // ClearInputAction is made only when onSubmit changes or nothing is stored.
                    boolean changed = applier3.g(onSubmit);
                    Object onStart = applier3.L();

                    if (changed || onStart == empty) {
                        onStart = new ClearInputAction(onSubmit, state2, aState2, 5);
                        applier3.g0(onStart);
                    }

                    // Enabled as soon as state2 holds at least one character; there is no
                    // processing step as in case 0, so a single space counts.
                    boolean z3 = ((String) state2.getValue()).length() > 0;
                    p0.N_2 paddingValues = F0.B_2.a;

                    // The theme's w colour is passed to F0.B_2.a to build the colours argument of
                    // the button.
                    long primary = colors.w;

                    F0.n2.b((x3.a_2) onStart,
                            null, z3, null,
                            F0.B_2.a(primary, 0L, applier3, 14),
                            null, null, null,
                            AccountScreenKt.cachedLambda65, applier3, 805306368, 490);
                } else {
                    applier3.R();
                }

                return unit;
            }
            default: {
                I0.o_2 applier5 = (I0.o_2) arg1;
                int i10 = (Integer) arg2;
                x3.e_2 body = (x3.e_2) content;
                I0.Z_2 state3 = (I0.Z_2) state;
                I0.Z_2 state4 = (I0.Z_2) extra;
                I0.Z_2 state5 = (I0.Z_2) callback;
                if (applier5.O(i10 & 1, (i10 & 3) != 2)) {
                    // As in case 3, only body is checked; the three states fed to ResetFormAction
                    // are not compared.
                    boolean changed = applier5.g(body);
                    Object obj5 = applier5.L();
                    if (changed || obj5 == empty) {
                        ResetFormAction resetAction = new ResetFormAction(body, state3, state4, state5, 0);
                        applier5.g0(resetAction);
                        obj5 = resetAction;
                    }

                    // Enabled once the address contains "@" and the second field is not empty
                    boolean z = kotlin.text.StringsKt.contains((String) state3.getValue(), "@", false) && ((String) state4.getValue()).length() > 0;
                    F0.n2.b((x3.a_2) obj5, null, z, null, null, null, null, null, AccountScreenKt.cachedLambda69, applier5, 805306368, 506);
                } else {
                    applier5.R();
                }

                return unit;
            }
        }
    }
}
