/*
 * Runs a coroutine step that turns a caught error into a user-visible message and ends the loading
 * state. invoke builds a fresh copy bound to the given continuation and runs it at once. create
 * carries the same error and both states over to the new instance.
 */
package app.review;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.HashUtils;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final MutableState messageState;
    public final MutableState loadingState;

    public ErrorMessageCoroutine(Throwable error, MutableState messageState, MutableState loadingState,
                                 Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance through create, so the state captured here is never
        // reused across runs.
        return ((ErrorMessageCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final MutableState mutableState = this.messageState;
        final MutableState mutableState2 = this.loadingState;
        return new ErrorMessageCoroutine(error, mutableState, mutableState2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        String message = HashUtils.concat("Erreur : ", this.error.getMessage());
        int stability = AmcScreensKt.stability;
        // The message is written before loading is cleared, so any observer that reacts to loading
        // ending already sees the error text.
        this.messageState.setValue(message);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
