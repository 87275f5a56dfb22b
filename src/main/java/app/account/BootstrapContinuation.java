/*
 * Resumes syncAccount (the call sites' name for this frame's bootstrapCurrent) by passing this object back into it, keeping the latest result and a
 * label in public fields between calls.
 */
package app.account;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumes the current-account bootstrap request.
 */
public final class BootstrapContinuation extends p3.c_2 {
	public Object result;
	public int label;
	public final AccountApiClient client;

	/**
	 * Creates the bootstrap continuation.
	 * @param accountApiClient Execution client.
	 * @param continuation Parent continuation.
	 */
	public BootstrapContinuation(AccountApiClient accountApiClient, p3.c_2 continuation) {
		super(continuation);
		this.client = accountApiClient;
	}

	@Override
	public final Object q(Object result) {
		this.result = result;
		// The high bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.client.syncAccount(this);
		// The suspension marker is passed back unchanged; any other outcome is wrapped in a j3.k_2
		// before it is returned.
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		return new j3.k_2(outcome);
	}
}
