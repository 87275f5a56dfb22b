/*
 * Resumable step that calls the api's getOrder with a null first argument and this object as the
 * continuation. A suspension marker is returned unchanged; any other value is wrapped in
 * ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrganizationContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public FetchOrganizationContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label goes negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object order = this.api.getOrder(null, this);
        if (order == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return order;
        }
        return new ResultChecks(order);
    }
}
