/*
 * Resumable step that calls the api's getSubscription with this object as its continuation. A
 * suspension marker is returned unchanged; any other value is wrapped in a new ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenewSubscriptionContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public RenewSubscriptionContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label turns negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object subscription = this.api.getSubscription(this);
        if (subscription == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return subscription;
        }
        return new ResultChecks(subscription);
    }
}
