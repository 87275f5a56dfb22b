/*
 * Resumes a suspended seat lookup. invokeSuspend stores the incoming result, sets the sign bit of
 * label and calls AccountApiClient.getSeats again with a null first argument and itself as
 * continuation. It passes the suspension marker through unchanged and wraps any other return value
 * in ResultChecks.
 */
package app.account;

import app.transform.SuspensionState;
import core.ResultChecks;
import continuations.ContinuationBase;

public final class EntitlementRefreshContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AccountApiClient api;

    public EntitlementRefreshContinuation(AccountApiClient api, ContinuationBase continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$getSeats = this.api.getSeats(null, this);
        return invokeSuspend$getSeats == SuspensionState.COROUTINE_SUSPENDED
            ? invokeSuspend$getSeats : new ResultChecks(invokeSuspend$getSeats);
    }
}
