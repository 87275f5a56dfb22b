/*
 * Receives a session name and asks host to run a SessionNameAction under
 * StepAction.MANAGE_SESSION, passing along the session, store, source and name state the handler
 * was built with.
 */
package app.review;

import app.account.StepAction;
import app.exam.ExamSession;
import app.exam.SessionStore;
import functions.Function1;
import functions.Function2;
import functions.SessionSource;
import jvm.Checks;
import lang.Unit;
import runtime.MutableState;

public final class SessionNameHandler implements Function1 {

    /**
     * Receives a step tag and the action to run; this handler never runs the action itself.
     */
    public final Function2 host;
    public final ExamSession sessionStore;
    public final SessionStore sessionSource;
    public final SessionSource navigator;
    public final MutableState nameState;

    public SessionNameHandler(Function2 g, ExamSession h1, SessionStore i, SessionSource j, MutableState k) {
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
        Checks.checkNotNullParameter("name", filePath);
        SessionNameAction action = new SessionNameAction(this.sessionStore, this.sessionSource, filePath, this.navigator, this.nameState);
        this.host.invoke(StepAction.MANAGE_SESSION, action);
        return Unit.INSTANCE;
    }
}
