package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveResponsesContinuation extends ContinuationImpl {
    public Answer spilledAnswer;
    public final Answer answer;
    public Object result;
    public RoomSessionSnapshot snapshot;
    public int label;

    public SaveResponsesContinuation(Answer answer, Continuation completion) {
        super(completion);
        this.answer = answer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // On resumption this stores the value in result and sets the sign bit of label. It then
        // calls Answer.saveResponses again with this object, passing null for the other argument.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return Answer.saveResponses(this.answer, null, this);
    }
}
