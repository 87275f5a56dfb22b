/*
 * Resumable step that calls the api's redeemCode with three null arguments and this object as the
 * continuation. A suspension marker is returned as is; any other value is wrapped in ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangePlanContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public ChangePlanContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label goes negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object redeemed = this.api.redeemCode(null, null, null, this);
        if (redeemed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return redeemed;
        }
        return new ResultChecks(redeemed);
    }
}
