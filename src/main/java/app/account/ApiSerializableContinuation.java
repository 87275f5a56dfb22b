/*
 * Resumable step that calls the api's exportAccount (once named getCheckoutUrl here) with this object as its continuation. A
 * suspension marker is returned unchanged; any other value is wrapped in a new ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiSerializableContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public ApiSerializableContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label turns negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object checkoutUrl = this.api.exportAccount(this);
        if (checkoutUrl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkoutUrl;
        }
        return new ResultChecks(checkoutUrl);
    }
}
