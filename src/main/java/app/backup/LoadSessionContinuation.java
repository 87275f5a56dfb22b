package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public String findById;
    public Object result;
    public int label;

    public LoadSessionContinuation(Answer answer, Continuation completion) {
        super(completion);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.loadSession again with this object, passing null for the id argument.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Answer.loadSession(this.answer, null, this);
    }
}
