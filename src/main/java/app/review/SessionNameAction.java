/*
 * Renames an exam session: the action SessionNameHandler hands to the gate under
 * StepAction.MANAGE_SESSION. The store applies the rename function DeleteOrDrawAction kind 2 (the
 * name is trimmed, a blank name keeps the current one, updatedAt becomes now), the sessions state
 * is reloaded from the store, and the change is written to the audit log as RENAME with the
 * session id as both ids.
 */
package app.review;

import app.backup.DeleteOrDrawAction;
import app.exam.ExamSession;
import app.exam.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import runtime.MutableState;

public final class SessionNameAction implements x3.a_2 {
    public final ExamSession session;
    public final SessionStore store;
    public final String name;
    public final Function4 logEvent;
    public final MutableState sessionsState;

    public SessionNameAction(ExamSession session, SessionStore store, String name, Function4 logEvent, MutableState sessionsState) {
        this.session = session;
        this.store = store;
        this.name = name;
        this.logEvent = logEvent;
        this.sessionsState = sessionsState;
    }

    @Override
    public final Object b() {
        String id = this.session.id;
        // A session no longer in the store is left alone: nothing is saved or logged.
        ExamSession renamed = this.store.updateSession(id, new DeleteOrDrawAction(2, System.currentTimeMillis(), this.name));
        if (renamed != null) {
            this.sessionsState.setValue(this.store.loadSessions());
            this.logEvent.invoke(id, id, "RENAME", "Session renommée : " + renamed.name);
        }
        return Unit.INSTANCE;
    }
}
