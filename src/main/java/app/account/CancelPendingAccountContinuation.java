/*
 * Continuation backing AccountApiClient.getOrderStatus (once named cancelPendingAccount here). When resumed it stores the result,
 * flags label and invokes getOrderStatus with a null argument and itself, returning the
 * suspension marker unchanged or otherwise the result wrapped in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class CancelPendingAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public CancelPendingAccountContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.getOrderStatus(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
