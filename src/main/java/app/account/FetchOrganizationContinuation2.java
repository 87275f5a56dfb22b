/*
 * Resume frame for AccountApiClient.fetchOrganization. invokeSuspend keeps the result it is given,
 * flags the resume in label and re-enters fetchOrganization with this object, handing back the
 * suspension marker as is or a finished value wrapped in ResultChecks.
 */
package app.account;

import j3.ResultChecks;
import app.transform.SuspendState;
import p3.ContinuationImpl;

public final class FetchOrganizationContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApiClient client;

    public FetchOrganizationContinuation2(AccountApiClient accountApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = accountApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.client.fetchOrganization(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new ResultChecks(value);
    }
}
