/*
 * Resume frame for AccountApiClient.logout. invokeSuspend records the result, flags label and
 * calls logout with itself, returning the suspension marker untouched or any finished value
 * wrapped in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public LogoutContinuation(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.logout(this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
