package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAuditEventContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public AuditEventEntity auditEvent;
    public Object result;
    public int label;

    public SaveAuditEventContinuation(Answer answer, Continuation completion) {
        super(completion);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.saveAuditEvent again with this object, passing null for both other
        // arguments.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Answer.saveAuditEvent(this.answer, null, null, this);
    }
}
