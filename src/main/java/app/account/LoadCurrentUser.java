/*
 * Coroutine body that returns the api client's account status, fetched through fetchAccountStatus,
 * after rethrowing any failed input result.
 */
package app.account;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

public final class LoadCurrentUser extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public LoadCurrentUser(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCurrentUser(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create makes a copy bound to the given continuation and the same api client; the scope
        // is cast but unused, and the copy runs at once with Unit.
        return ((LoadCurrentUser) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No try block wraps this call, so any exception from fetchAccountStatus reaches the
        // caller unchanged.
        return AccountApiClient.fetchAccountStatus(this.api);
    }
}
