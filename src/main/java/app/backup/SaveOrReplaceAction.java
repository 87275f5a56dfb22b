package app.backup;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SaveOrReplaceAction implements Function1 {
    public final int kind;
    public final Answer answer;
    public final String sessionId;
    /**
     * The same list object is passed on without being copied here, so changes made to it before
     * invoke runs are seen by the call.
     */
    public final ArrayList copies;
    public final AuditEventEntity auditEvent;

    public SaveOrReplaceAction(Answer answer, String string, ArrayList arrayList, AuditEventEntity auditEventEntity, int n) {
        this.kind = n;
        this.answer = answer;
        this.sessionId = string;
        this.copies = arrayList;
        this.auditEvent = auditEventEntity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                AuditEventEntity auditEventEntity = this.auditEvent;
                Continuation continuation = (Continuation) object;
                return Answer.replaceCopies(this.answer, this.sessionId, this.copies, auditEventEntity, continuation);
            }
            // Any kind other than 0, such as 1, saves rather than replaces.
            default: {
                AuditEventEntity auditEventEntity = this.auditEvent;
                Continuation continuation = (Continuation) object;
                return Answer.saveCopies(this.answer, this.sessionId, this.copies, auditEventEntity, continuation);
            }
        }
    }
}
