/*
 * Coroutine body that posts to the leave-organization endpoint with the current access token and
 * yields Unit, ignoring the reply body.
 */
package app.account;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

public final class LeaveOrganization extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public LeaveOrganization(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaveOrganization(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LeaveOrganization leaveOrganization = (LeaveOrganization) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke discards the body's return value and always returns Unit itself.
        leaveOrganization.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed input result stops the call before the request is sent.
        ResultKt.throwOnFailure(obj);
        AccountApiClient accountApiClient = this.api;
        // There is no try block here, so any exception from callApi propagates directly, and the
        // JSON reply is dropped.
        AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/organizations/leave", null, accountApiClient.getAccessToken(), 20);
        return Unit.INSTANCE;
    }
}
