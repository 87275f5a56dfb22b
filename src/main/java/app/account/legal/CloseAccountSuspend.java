/*
 * Coroutine body that, once started on a scope, fires two captured callbacks in order, each only
 * if the snapshot's accountEmail is non-null at the moment it is checked. invoke builds a fresh
 * copy through create and runs invokeSuspend on that copy. Every copy shares the same snapshot and
 * callbacks.
 */
package app.account.legal;

import app.account.EntitlementSnapshot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend block that runs both callbacks while the snapshot's account email is set.
public final class CloseAccountSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EntitlementSnapshot snapshot;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    public CloseAccountSuspend(EntitlementSnapshot entitlementSnapshot, Function0 action, Function0 action2, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.snapshot = entitlementSnapshot;
        this.firstCallback = action;
        this.secondCallback = action2;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CloseAccountSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the continuation differs between copies, so every
        // copy acts on the same snapshot and callbacks.
        return new CloseAccountSuspend(this.snapshot, this.firstCallback, this.secondCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, so neither callback runs after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        EntitlementSnapshot entitlementSnapshot = this.snapshot;
        Object accountEmail = entitlementSnapshot.accountEmail;
        Function0 action = this.firstCallback;
        if (accountEmail != null) {
            action.invoke();
        }
        // The field is read again rather than reusing accountEmail, so if firstCallback clears
        // it then secondCallback is skipped. If firstCallback sets it, secondCallback
        // still runs even though the first was skipped.
        if (entitlementSnapshot.accountEmail != null) {
            this.secondCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
