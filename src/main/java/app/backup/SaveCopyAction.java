package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SaveCopyAction implements Function1 {
    public final Answer answer;
    public final String sessionId;
    public final long copyId;
    public final AuditEventEntity auditEvent;

    public SaveCopyAction(Answer answer, String string, long l, AuditEventEntity auditEventEntity) {
        this.answer = answer;
        this.sessionId = string;
        this.copyId = l;
        this.auditEvent = auditEventEntity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        Continuation continuation = (Continuation) object;
        return Answer.insertAuditEvent(this.answer, this.sessionId, this.copyId, this.auditEvent, continuation);
    }
}
