/*
 * Runs a coroutine step that loads content through the package store, but only once a text value
 * is present. invoke creates a fresh instance bound to the continuation and runs it immediately.
 * create copies the state and loader into the new instance.
 */
package app.review;

import app.concurrent.TaskScope;
import app.core.NoValue;
import app.coroutine.Resumable;
import app.function.ComposeFunction2;
import app.manifest.PackageStore;
import app.result.Results;
import app.runtime.ValueState;
import app.suspend.SuspendBlock;

public final class ResultLoadCoroutine extends SuspendBlock implements ComposeFunction2 {
    public final ValueState textState;
    public final PackageStore loader;

    public ResultLoadCoroutine(ValueState textState, PackageStore packageStore,
                               Resumable continuation) {
        this.textState = textState;
        this.loader = packageStore;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so the loader and state are read as they are at that
        // moment.
        return ((ResultLoadCoroutine) create((TaskScope) obj,
                (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        final ValueState mutableState = this.textState;
        final PackageStore packageStore = this.loader;
        return new ResultLoadCoroutine(mutableState, packageStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwIfFailure(obj);
        int stability = AmcScreensKt.stability;
        // A null text value means there is nothing to load yet, so the step finishes with null and
        // the loader is never called.
        if (((String) this.textState.getValue()) == null) {
            return null;
        }
        return this.loader.load();
    }
}
