/*
 * Saved state for a suspended AccountApiClient.refreshAccount call. On resume it records the
 * incoming result, sets the resume flag and calls refreshAccount again with itself, passing the
 * suspension marker through untouched or wrapping any finished value in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class RefreshAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public RefreshAccountContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.refreshAccount(this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
