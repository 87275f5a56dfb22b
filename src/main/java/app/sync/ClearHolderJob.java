/*
 * Sets the element of a shared Ref.ObjectRef to null, so that everyone holding the same Ref no
 * longer sees the object. The job ignores its argument: create builds a new job for the same
 * holder each time, and invoke runs it straight away.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Clears the held reference when run.
 *
 * @property holder Reference that is cleared.
 */
public final class ClearHolderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef holder;

    public ClearHolderJob(Ref.ObjectRef holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ClearHolderJob job = (ClearHolderJob) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; every job built here clears the same holder.
        return new ClearHolderJob(holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Setting null again has no further effect, so running the job more than once gives the
        // same result.
        holder.element = null;
        return Unit.INSTANCE;
    }
}
