package app.backup;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCopiesContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public AuditEventEntity auditEvent;
    public ArrayList copies;
    public Object result;
    public int label;

    public SaveCopiesContinuation(Answer answer, Continuation completion) {
        super(completion);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.saveCopies again with this object, passing null for the session, copies and
        // event arguments.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Answer.saveCopies(this.answer, null, null, null, this);
    }
}
