package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertAuditEventContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public AuditEventEntity auditEvent;
    public Object result;
    public int label;
    public long value;

    public InsertAuditEventContinuation(Answer answer, Continuation continuation) {
        super(continuation);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.insertAuditEvent again with this object, passing null and 0 for the other
        // arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Answer.insertAuditEvent(this.answer, null, 0L, null, this);
    }
}
