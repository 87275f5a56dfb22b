/*
 * Resumable step that calls the api's getDeviceStatus with null for its other argument and this
 * object as the continuation. A suspension marker is passed straight back; any other value is
 * wrapped in a new ResultChecks.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultChecks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecurityActionContinuation extends ContinuationImpl {
    public final AccountApiClient api;
    public int label;
    public Object result;

    public SecurityActionContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in Integer.MIN_VALUE, so label turns negative while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Object deviceStatus = this.api.getDeviceStatus(null, this);
        if (deviceStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deviceStatus;
        }
        return new ResultChecks(deviceStatus);
    }
}
