/*
 * Continuation for AccountApiClient.requestPasswordReset (once named createCheckoutSession here). Each resume stores the result, sets the
 * flag in label and calls requestPasswordReset again with a null argument and itself, so the
 * suspension marker passes straight through and a completed value comes back inside ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class CreateCheckoutSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public CreateCheckoutSessionContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.requestPasswordReset(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
