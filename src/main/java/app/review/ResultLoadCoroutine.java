/*
 * Runs a coroutine step that loads content through the package store, but only once a text value
 * is present. invoke creates a fresh instance bound to the continuation and runs it immediately.
 * create copies the state and loader into the new instance.
 */
package app.review;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.manifest.PackageStore;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textState;
    public final PackageStore loader;

    public ResultLoadCoroutine(MutableState textState, PackageStore packageStore,
                               Continuation continuation) {
        super(2, continuation);
        this.textState = textState;
        this.loader = packageStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so the loader and state are read as they are at that
        // moment.
        return ((ResultLoadCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final MutableState mutableState = this.textState;
        final PackageStore packageStore = this.loader;
        return new ResultLoadCoroutine(mutableState, packageStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int stability = AmcScreensKt.stability;
        // A null text value means there is nothing to load yet, so the step finishes with null and
        // the loader is never called.
        if (((String) this.textState.getValue()) == null) {
            return null;
        }
        return this.loader.load();
    }
}
