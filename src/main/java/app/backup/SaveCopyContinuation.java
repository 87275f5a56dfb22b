package app.backup;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCopyContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public AuditEventEntity auditEvent;
    public CopyEntity copy;
    public List copies;
    public Object result;
    public int label;

    public SaveCopyContinuation(Answer answer, Continuation continuation) {
        super(continuation);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.saveCopy again with this object, passing null for the three other
        // arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Answer.saveCopy(this.answer, null, null, null, this);
    }
}
