/*
 * Coroutine body that fetches the account export with a GET on the auth export endpoint, using the
 * current access token, and returns the JSON reply as indented text. create gives each run its own
 * copy bound to the same api client.
 */
package app.account;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.ComposeFunction2;

public final class ExportAccountData extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public ExportAccountData(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportAccountData(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast but not otherwise used; the copy runs at once with Unit as input.
        return ((ExportAccountData) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            AccountApiClient accountApiClient = this.api;
            // toString(2) pretty-prints the object with two-space indentation; any request or JSON
            // failure leaves through rethrow unchanged.
            return AccountApiClient.callApi(accountApiClient, "GET", "/api/v1/auth/export", null, accountApiClient.getAccessToken(), 20).toString(2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
