/*
 * Starts account creation from a full name, email, password and completion callback, all passed in
 * untyped and cast to their types. It first puts the shared loading, status, error and busy
 * holders into their starting values, then builds a SignUpAction from the inputs and every
 * captured dependency. That action is passed with the scope to BuildersKt.launch, and n returns at once
 * without waiting for sign-up to finish.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountCreateAction implements x3.g_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 loading;
    public final I0.Z_2 status;
    public final I0.Z_2 error;
    public final I0.Z_2 busy;
    public final AccountApiClient repository;
    public final EntitlementStore service;
    /**
     * The same AtomicLong instance is handed to every SignUpAction this object creates, so
     * repeated calls share one counter.
     */
    public final AtomicLong requestCounter;
    public final I0.Z_2 accountState;
    public final I0.Z_2 sessionState;

    public AccountCreateAction(
            kotlinx.coroutines.CoroutineScope scope,
            I0.Z_2 loading,
            I0.Z_2 status,
            I0.Z_2 error,
            I0.Z_2 busy,
            AccountApiClient repository,
            EntitlementStore service,
            AtomicLong requestCounter,
            I0.Z_2 accountState,
            I0.Z_2 sessionState) {
        this.scope = scope;
        this.loading = loading;
        this.status = status;
        this.error = error;
        this.busy = busy;
        this.repository = repository;
        this.service = service;
        this.requestCounter = requestCounter;
        this.accountState = accountState;
        this.sessionState = sessionState;
    }

    @Override
    public final Object n(Object p1, Object p2, Object p3, Object p4) {
        String fullName = (String) p1;
        String email = (String) p2;
        String password = (String) p3;
        final x3.f_2 onCompleted = (x3.f_2) p4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullName, "fullName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");

        I0.Z_2 loading = this.loading;
        AmcScreensKt.setLoading(loading, true);
        I0.Z_2 status = this.status;
        status.setValue("Création du compte…");
        I0.Z_2 error = this.error;
        // Any earlier error is cleared before the new attempt, so an old message does not stay
        // visible while creation runs.
        error.setValue(null);
        I0.Z_2 busy = this.busy;
        AmcScreensKt.setBusy(busy, false);

        // The action receives the very holders that were just set, together with onCompleted, so
        // later changes to loading, status, error and busy happen on the same objects the caller
        // reads.
        SignUpAction signUp = new SignUpAction(repository, fullName, email, password, service,
                requestCounter, onCompleted, accountState, error, busy, sessionState, loading, status, null);
        // Nothing after this line depends on the sign-up outcome; the returned value is the same
        // whether it later succeeds or fails.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, signUp);
        return kotlin.Unit.INSTANCE;
    }
}
