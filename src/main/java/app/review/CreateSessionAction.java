/*
 * Takes a session name and a source ExamSession and builds a ValidatedSessionStarter from them,
 * together with the context, session store, handler, holder and eight shared states. It then
 * forwards the starter to onStep under StepAction.CREATE_SESSION, so this class only constructs
 * the starter and passes it on.
 */
package app.review;

import android.content.Context;

import app.account.StepAction;
import app.exam.ExamSession;
import app.exam.SessionStore;

import kotlin.Unit;

/** Transmet l'étape CREATE_SESSION avec le démarreur de séance construit à partir du nom et de la source. */
public final class CreateSessionAction implements x3.e_2 {
    public final x3.e_2 onStep;
    public final Context context;
    public final SessionStore sessionStore;
    public final x3.h_2 handler;
    public final S0.q_2 holder;
    /**
     * The eight states reach the starter in the order the constructor received them; because all
     * share one type, swapping two arguments at a call site would wire the wrong state without any
     * compile error.
     */
    public final I0.Z_2 firstState;
    public final I0.Z_2 secondState;
    public final I0.Z_2 thirdState;
    public final I0.Z_2 fourthState;
    public final I0.Z_2 fifthState;
    public final I0.Z_2 sixthState;
    public final I0.Z_2 seventhState;
    public final I0.Z_2 eighthState;

    public CreateSessionAction(x3.e_2 onStep, Context context, SessionStore sessionStore, x3.h_2 handler, S0.q_2 holder, I0.Z_2 mutableState, I0.Z_2 mutableState2, I0.Z_2 mutableState3, I0.Z_2 mutableState4, I0.Z_2 mutableState5, I0.Z_2 mutableState6, I0.Z_2 mutableState7, I0.Z_2 mutableState8) {
        this.onStep = onStep;
        this.context = context;
        this.sessionStore = sessionStore;
        this.handler = handler;
        this.holder = holder;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
    }

    @Override
    public final Object e(Object object, Object object2) {
        // Both casts are unchecked, so arguments of another type fail with ClassCastException
        // before Intrinsics.checkNotNullParameter is reached.
        String name = (String) object;
        ExamSession source = (ExamSession) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        ValidatedSessionStarter starter = new ValidatedSessionStarter(this.context, source, this.sessionStore, name, this.handler, this.holder, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState);
        // Unit is returned whatever onStep does with the starter.
        this.onStep.e(StepAction.CREATE_SESSION, starter);
        return Unit.INSTANCE;
    }
}
