/*
 * Continuation for AccountApiClient.fetchCheckoutUrl (once named register here). Each resume saves the result, flags label and calls
 * fetchCheckoutUrl with three null arguments and itself. The value comes back as an Object and is
 * returned unchanged if it is the suspension marker, or otherwise wrapped in ResultChecks.
 */
package app.account;

import java.io.Serializable;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public RegisterContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.fetchCheckoutUrl(null, null, null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
