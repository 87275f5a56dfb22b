/*
 * Suspended state for AccountApiClient.deleteDevice. Each resume saves the result, sets the flag
 * in label and calls deleteDevice again with a null argument and itself, passing the suspension
 * marker through or wrapping a completed value in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class DeleteDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public DeleteDeviceContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.deleteDevice(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
