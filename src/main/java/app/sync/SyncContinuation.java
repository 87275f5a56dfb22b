/*
 * A two-argument step created by ListenerRegistry.stop: e builds a fresh instance through o with
 * the given continuation and calls q at once. q passes its input to ResultKt.throwOnFailure, then runs the
 * registry's registrations field as a MultiAction.
 */
package app.sync;

import app.review.MultiAction;

public final class SyncContinuation extends p3.i_2 implements x3.e_2 {
    public final ListenerRegistry registry;

    public SyncContinuation(ListenerRegistry registry, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        return ((SyncContinuation) o((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncContinuation(this.registry, continuation);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((MultiAction) this.registry.registrations).b();
        return kotlin.Unit.INSTANCE;
    }
}
