/*
 * Resumable step that calls the api's getOrders with this object as its continuation. A suspension
 * marker is returned as is; any other value is wrapped in ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBillingContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public LoadBillingContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label goes negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object orders = this.api.getOrders(this);
        if (orders == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return orders;
        }
        return new ResultChecks(orders);
    }
}
