/*
 * Resumes a suspended profile update. invokeSuspend keeps the incoming result, sets the sign bit
 * of label and calls AccountApiClient.updateProfile again with two null arguments and itself as
 * continuation. It returns the suspension marker unchanged or wraps any other result in
 * ResultChecks.
 */
package app.account;

import app.transform.SuspensionState;
import core.ResultChecks;
import continuations.ContinuationBase;

public final class EntitlementSyncContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AccountApiClient api;

    public EntitlementSyncContinuation(AccountApiClient api, ContinuationBase continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$updateProfile = this.api.updateProfile(null, null, this);
        return invokeSuspend$updateProfile == SuspensionState.COROUTINE_SUSPENDED
            ? invokeSuspend$updateProfile : new ResultChecks(invokeSuspend$updateProfile);
    }
}
