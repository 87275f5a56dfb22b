/*
 * Sends an invitation token to the accept endpoint and returns the organization parsed from the
 * reply. Each run uses a new instance from o that holds the client and the token. q builds the
 * body, posts it with the access token, and hands the response JSON to parseOrganization.
 */
package app.account;

import org.json.JSONObject;

/**
 * Accepts an invitation token and returns the refreshed organization profile.
 *
 * @property token Opaque invitation token.
 */
public final class AcceptInvitationRequest extends p3.i_2 implements x3.e_2 {
	public final AccountApiClient client;
	public final String token;

	/**
	 * Creates an invitation-acceptance request.
	 * @param accountApiClient Execution client.
	 * @param token Invitation token.
	 * @param continuation Coroutine continuation.
	 */
	public AcceptInvitationRequest(AccountApiClient accountApiClient, String token, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		client = accountApiClient;
		this.token = token;
	}

	@Override
	public final Object e(Object scope, Object continuation) {
		return ((AcceptInvitationRequest) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
		return new AcceptInvitationRequest(client, token, continuation);
	}

	@Override
	public final Object q(Object result) {
		try {
			kotlin.ResultKt.throwOnFailure(result);
			// The token goes through StringsKt.trim and is turned into a string before it goes into the
			// body, so the field is never sent as it stands.
			JSONObject body = new JSONObject().put("token", kotlin.text.StringsKt.trim(token).toString());
			AccountApiClient accountApiClient = client;
			// parseOrganization receives the whole response object; a failure there or in the call
			// leaves through the catch unchanged.
			return AccountApiClient.parseOrganization(accountApiClient, AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/organizations/invitations/accept", body, accountApiClient.accessToken(), 16));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Rethrows a checked exception unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
