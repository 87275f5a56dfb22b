/*
 * Receives a session name and asks host to run a SessionNameAction under
 * StepAction.MANAGE_SESSION, passing along the session, store, source and name state the handler
 * was built with.
 */
package app.review;

import app.account.StepAction;
import app.exam.ExamSession;
import app.exam.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class SessionNameHandler implements Function1 {

    /**
     * Receives a step tag and the action to run; this handler never runs the action itself.
     */
    public final Function2 host;
    public final ExamSession sessionStore;
    public final SessionStore sessionSource;
    public final Function4 navigator;
    public final MutableState nameState;

    public SessionNameHandler(Function2 g, ExamSession h1, SessionStore i, Function4 j, MutableState k) {
        this.host = g;
        this.sessionStore = h1;
        this.sessionSource = i;
        this.navigator = j;
        this.nameState = k;
    }

    @Override
    public final Object invoke(Object obj) {
        String filePath = (String) obj;
        // The name is checked for null before any action is built.
        Intrinsics.checkNotNullParameter(filePath, "name");
        SessionNameAction action = new SessionNameAction(this.sessionStore, this.sessionSource, filePath, this.navigator, this.nameState);
        this.host.invoke(StepAction.MANAGE_SESSION, action);
        return Unit.INSTANCE;
    }
}
