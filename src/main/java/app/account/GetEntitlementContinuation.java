/*
 * Suspended state for AccountApiClient.getEntitlement. On resume it stores the result, sets the
 * flag in label and calls getEntitlement again with itself, passing the suspension marker through
 * or wrapping a completed value in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class GetEntitlementContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public GetEntitlementContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.getEntitlement(this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
