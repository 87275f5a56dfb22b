/*
 * Coroutine body that loads the organizations/me record and returns it parsed, or null when the
 * reply carries no usable id. Exceptions from the request are not caught here and propagate
 * unchanged.
 */
package app.account;

import kotlin.ResultKt;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import runtime.Intrinsics;

public final class LoadOrganization extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public LoadOrganization(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOrganization(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadOrganization) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AccountApiClient accountApiClient = this.api;
        // The request uses the current access token; the same reply object is first checked and
        // then parsed.
        JSONObject callApi = AccountApiClient.callApi(accountApiClient, "GET", "/api/v1/organizations/me", null, accountApiClient.getAccessToken(), 20);
        String optString = callApi.optString("id");
        Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
        // A missing or blank id returns null instead of an organization, so parseOrganization only
        // ever sees replies with a non-blank id.
        if (StringUtils.isBlank(optString)) {
            return null;
        }
        return AccountApiClient.parseOrganization(accountApiClient, callApi);
    }
}
