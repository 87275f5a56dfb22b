/*
 * Refreshes the session as a coroutine body. It registers this device again through the client,
 * then returns the freshly fetched account status. invoke builds a new instance through create and
 * runs it immediately, so each call starts clean.
 */
package app.account;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class RefreshSessionAction extends SuspendLambda implements Function2 {
    public final AccountApiClient client;

    public RefreshSessionAction(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSessionAction refreshSessionAction = (RefreshSessionAction) create((CoroutineScope) obj, (Continuation) obj2);
        return refreshSessionAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSessionAction(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AccountApiClient accountApiClient = this.client;
        // Runs before the status fetch, so if it throws, no status is read. Its own return value
        // is not used, and the lambda returns only the status.
        accountApiClient.registerDevice(true);
        return AccountApiClient.getAccountStatus(accountApiClient);
    }
}
