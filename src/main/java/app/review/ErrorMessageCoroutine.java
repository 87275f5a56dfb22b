/*
 * Runs a coroutine step that turns a caught error into a user-visible message and ends the loading
 * state. invoke builds a fresh copy bound to the given continuation and runs it at once. create
 * carries the same error and both states over to the new instance.
 */
package app.review;

import app.concurrent.TaskScope;
import app.core.NoValue;
import app.coroutine.Resumable;
import app.function.ComposeFunction2;
import app.result.Results;
import app.runtime.ValueState;
import app.suspend.SuspendBlock;
import app.util.HashUtils;

public final class ErrorMessageCoroutine extends SuspendBlock implements ComposeFunction2 {
    public final Throwable error;
    public final ValueState messageState;
    public final ValueState loadingState;

    public ErrorMessageCoroutine(Throwable error, ValueState messageState, ValueState loadingState,
                                 Resumable continuation) {
        this.error = error;
        this.messageState = messageState;
        this.loadingState = loadingState;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance through create, so the state captured here is never
        // reused across runs.
        return ((ErrorMessageCoroutine) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        final ValueState mutableState = this.messageState;
        final ValueState mutableState2 = this.loadingState;
        return new ErrorMessageCoroutine(error, mutableState, mutableState2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any state is touched.
        Results.throwIfFailure(obj);
        String message = HashUtils.concat("Erreur : ", this.error.getMessage());
        int stability = AmcScreensKt.stability;
        // The message is written before loading is cleared, so any observer that reacts to loading
        // ending already sees the error text.
        this.messageState.setValue(message);
        this.loadingState.setValue(Boolean.FALSE);
        return NoValue.INSTANCE;
    }
}
