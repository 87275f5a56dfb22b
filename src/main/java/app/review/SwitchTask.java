/*
 * Packs eight different two-argument callbacks into one class: the switching value fixed at
 * construction picks the branch that e runs, and target, payload and extra are cast to whatever
 * that branch needs. Most branches take an I0.o_2 and an int flag word. They build a click action
 * around the stored fields, or reuse one, and pass it to an F0.n2 call together with a fixed
 * content lambda. Cases 4 and 5 take plain values and forward them to another x3.e_2. Case 3 and
 * the default branch forward their fields to screen functions, and every branch returns kotlin.Unit.INSTANCE.
 */
package app.review;

import android.content.Context;

import app.account.StepAction;
import app.account.legal.AccountScreenKt;
import app.amc.session.SessionScreensKt;
import app.exam.CopyAnomaly;
import app.exam.CorrectedCopy;

import java.io.File;

/**
 * The fields are public final and typed Object so that one class fits every branch. A field that
 * does not match the chosen switching value fails with ClassCastException only when e runs, not
 * when the task is built.
 */
public final class SwitchTask implements x3.e_2 {
    public final int switching;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Constructor for branches whose target is a kotlin.Function; payload and extra are stored as given.
     */
    public SwitchTask(int switching, kotlin.Function target, Object payload, Object extra) {
        this.switching = switching;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * String form used by case 3 and the default branch, which cast target and payload back to
     * String.
     */
    public SwitchTask(String target, String payload, Object extra, int flags, int switching) {
        this.switching = switching;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Here extra is passed before payload, unlike the other constructors, though each value still
     * lands in the field of the same name.
     */
    public SwitchTask(x3.a_2 target, I0.Z_2 extra, Object payload, int switching) {
        this.switching = switching;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object e(Object optionA, Object optionB) {
        // Only values 0 to 7 have their own case. Any other value, negatives included, goes to the
        // default branch, which expects two Strings and a Q0.e_2.
        switch (this.switching) {
            case 0: {
                x3.c_2 callback = (x3.c_2) this.target;
                CorrectedCopy copy = (CorrectedCopy) this.payload;
                I0.Z_2 state = (I0.Z_2) this.extra;
                I0.o_2 composer = (I0.o_2) optionA;
                int changed = (Integer) optionB;
                // composer.O gets bit 0 of changed and whether the low two bits differ from 2;
                // with changed = 2 that second argument is false. When O returns false, the branch
                // only calls R and builds nothing.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | runs both g and i every time, even when the first
                    // one already returns true.
                    boolean invalid = composer.g(callback) | composer.i(copy);
                    Object onClick = composer.L();
                    // A new PendingItemReset is built only when a check came back true or L
                    // returned the marker I0.k_2.a. Otherwise the object from L is reused, and g0
                    // receives only a newly built action.
                    if (invalid || onClick == I0.k_2.a) {
                        onClick = new PendingItemReset(callback, copy, state);
                        composer.g0(onClick);
                    }
                    F0.n2.j((x3.a_2) onClick, null, false, null, null, null, ComposableLambdas.copyActionLabel, composer,
                            805306368, 510);
                } else {
                    composer.R();
                }
                // These branches return directly, so the shared return at the end is reached only
                // by cases 3, 4 and 5 and the default.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                x3.f_2 cardContent = (x3.f_2) this.target;
                CopyAnomaly anomaly = (CopyAnomaly) this.payload;
                I0.Z_2 state = (I0.Z_2) this.extra;
                I0.o_2 composer = (I0.o_2) optionA;
                int changed = (Integer) optionB;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same reuse rule as case 0, keyed on cardContent and anomaly, with
                    // TaskDispatcher built as variant 5.
                    boolean invalid = composer.g(cardContent) | composer.i(anomaly);
                    Object onClick = composer.L();
                    if (invalid || onClick == I0.k_2.a) {
                        onClick = new TaskDispatcher(cardContent, anomaly, state, 5);
                        composer.g0(onClick);
                    }
                    F0.n2.b((x3.a_2) onClick, null, false, null, null, null, null, null, ComposableLambdas.cachedLambda24,
                            composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                x3.a_2 action = (x3.a_2) this.target;
                I0.Z_2 state = (I0.Z_2) this.extra;
                F0.h0_2 content = (F0.h0_2) this.payload;
                I0.o_2 composer = (I0.o_2) optionA;
                int changed = (Integer) optionB;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Only action is checked here, so a change in state or content alone does not
                    // cause a new FlagSetAction to be built.
                    boolean invalid = composer.g(action);
                    Object onClick = composer.L();
                    if (invalid || onClick == I0.k_2.a) {
                        onClick = new FlagSetAction(action, state, 0);
                        composer.g0(onClick);
                    }
                    // content is passed on wrapped in CardContent3 variant 6, through Q0.k_2.d
                    // with key 333697214.
                    F0.n2.j((x3.a_2) onClick, null, false, null, null, null,
                            Q0.k_2.d(333697214, new CardContent3(content, 6), composer), composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String str = (String) this.target;
                String str2 = (String) this.payload;
                U0.r_2 modifier = (U0.r_2) this.extra;
                I0.o_2 composer = (I0.o_2) optionA;
                ((Integer) optionB).intValue();
                // The flag passed on is the fixed I0.b_2.y(49); nothing here is derived from
                // optionB.
                SessionScreensKt.showStatItem(str, str2, modifier, false, composer, I0.b_2.y(49), 0);
                break;
            }
            case 4: {
                x3.e_2 composeFunction2 = (x3.e_2) this.target;
                Context context = (Context) this.payload;
                I0.Z_2 mutableState = (I0.Z_2) this.extra;
                // In this branch the two arguments are the chosen file and the password, not an
                // I0.o_2 and an int. Each is given to Intrinsics.checkNotNullParameter with its parameter name before use.
                File file = (File) optionA;
                String str3 = (String) optionB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "password");
                // This branch does not run TaskRunner itself. It hands TaskRunner variant 0 to
                // composeFunction2 together with StepAction.MANAGE_BACKUPS.
                TaskRunner taskRunner = new TaskRunner(context, file, str3, mutableState, 0);
                composeFunction2.e(StepAction.MANAGE_BACKUPS, taskRunner);
                break;
            }
            case 5: {
                x3.e_2 composeFunction2 = (x3.e_2) this.target;
                kotlin.jvm.internal.Ref.IntRef offset = (kotlin.jvm.internal.Ref.IntRef) this.payload;
                kotlin.jvm.internal.Ref.IntRef total = (kotlin.jvm.internal.Ref.IntRef) this.extra;
                int intValue = (Integer) optionA;
                ((Integer) optionB).intValue();
                // Shifts the received int by offset.element and forwards total.element unchanged. For example,
                // offset.element = 20 and optionA = 3 give 23; the int sum wraps on overflow.
                composeFunction2.e(offset.element + intValue, total.element);
                break;
            }
            case 6: {
                x3.c_2 callback = (x3.c_2) this.target;
                File file = (File) this.payload;
                I0.Z_2 state = (I0.Z_2) this.extra;
                I0.o_2 composer = (I0.o_2) optionA;
                int changed = (Integer) optionB;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same reuse rule as case 0, keyed on callback and file, with TaskDispatcher
                    // built as variant 10.
                    boolean invalid = composer.g(callback) | composer.i(file);
                    Object onClick = composer.L();
                    if (invalid || onClick == I0.k_2.a) {
                        onClick = new TaskDispatcher(callback, file, state, 10);
                        composer.g0(onClick);
                    }
                    F0.n2.j((x3.a_2) onClick, null, false, null, null, null, SessionScreensKt.sessionLambda16, composer,
                            805306368, 510);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                x3.a_2 action = (x3.a_2) this.target;
                I0.Z_2 state = (I0.Z_2) this.extra;
                // payload is cast to I0.Z_2 but held as I0.S0_2, which is enough for the getValue
                // read below.
                I0.S0_2 confirmation = (I0.Z_2) this.payload;
                I0.o_2 composer = (I0.o_2) optionA;
                int changed = (Integer) optionB;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.g(action);
                    Object onClick = composer.L();
                    if (invalid || onClick == I0.k_2.a) {
                        // Uses FlagSetAction variant 1 where case 2 uses variant 0; again only
                        // action is checked before rebuilding.
                        onClick = new FlagSetAction(action, state, 1);
                        composer.g0(onClick);
                    }
                    // Only enabled once the confirmation word has been typed
                    F0.n2.j((x3.a_2) onClick, null, kotlin.jvm.internal.Intrinsics.areEqual((String) confirmation.getValue(), "SUPPRIMER"), null, null,
                            null, SessionScreensKt.sessionLambda31, composer, 805306368, 506);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String str4 = (String) this.target;
                String str5 = (String) this.payload;
                Q0.e_2 composableLambda = (Q0.e_2) this.extra;
                I0.o_2 composer = (I0.o_2) optionA;
                ((Integer) optionB).intValue();
                // The fixed flag I0.b_2.y(439) is passed; composableLambda goes through unchanged.
                AccountScreenKt.showSection(str4, str5, composableLambda, composer, I0.b_2.y(439));
                break;
            }
        }
        // Shared exit for the branches that break instead of returning.
        return kotlin.Unit.INSTANCE;
    }
}
