/*
 * Resumable step that calls the api's getAccountStatus with this object as its continuation. A
 * suspension marker is returned unchanged; any other value is wrapped in a new ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelSubscriptionContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public CancelSubscriptionContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label turns negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object accountStatus = this.api.getAccountStatus(this);
        if (accountStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return accountStatus;
        }
        return new ResultChecks(accountStatus);
    }
}
