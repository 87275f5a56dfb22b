/*
 * Holds the state that PruningQueue.process keeps while it is suspended: savedInt and label record
 * where it stopped, and result carries the value it resumes with. invokeSuspend stores that value
 * and calls process again with this object.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link PruningQueue#process}; resuming it re-enters the
 * function with the saved result.
 *
 * @property queue State of the queue.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final PruningQueue queue;

    public SuspendContinuation(PruningQueue queue, ContinuationImpl completion) {
        super(completion);
        this.queue = queue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resume, letting process tell it apart from
        // a first call that is handed a fresh continuation.
        label |= 0x80000000;
        return PruningQueue.process(queue, this);
    }
}
