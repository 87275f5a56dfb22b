/*
 * Logs in with the given payload, stores the returned access and refresh tokens, and returns the
 * account status read right after. q posts the body with no access token, saves both tokens, and
 * then reads the status. o copies the client and the payload into a new instance for each run, and
 * e runs it.
 */
package app.account;

import app.result.PreferenceStore;
import org.json.JSONObject;

/**
 * Authenticates credentials, persists the issued session, and returns its scoped account status.
 *
 * @property loginBody Endpoint-specific login payload.
 */
public final class LoginRequest extends p3.i_2 implements x3.e_2 {
	public final AccountApiClient client;
	public final JSONObject loginBody;

	/**
	 * Creates a login request.
	 * @param accountApiClient Execution client.
	 * @param loginBody Endpoint-specific login payload.
	 * @param continuation Coroutine continuation.
	 */
	public LoginRequest(AccountApiClient accountApiClient, JSONObject loginBody, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		client = accountApiClient;
		this.loginBody = loginBody;
	}

	@Override
	public final Object e(Object scope, Object continuation) {
		return ((LoginRequest) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
		return new LoginRequest(client, loginBody, continuation);
	}

	@Override
	public final Object q(Object result) {
		try {
			kotlin.ResultKt.throwOnFailure(result);
			AccountApiClient accountApiClient = client;
			// A null access token is passed here, and 24 where the other requests pass 16.
			JSONObject response = AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/auth/login", this.loginBody, null, 24);
			PreferenceStore preferenceStore = accountApiClient.preferenceStore;
			// Both tokens are read before anything is saved, so a reply missing either one throws
			// and stores nothing.
			String accessToken = response.getString("access_token");
			String refreshToken = response.getString("refresh_token");
			preferenceStore.saveSession(accessToken, refreshToken);
			try {
				return AccountApiClient.getAccountStatus(accountApiClient);
			} catch (SessionExpiredException exception) {
				// A SessionExpiredException leaves the newly saved tokens in place, unlike every
				// other failure below.
				throw exception;
			} catch (Throwable failure) {
				// Any other failure discards the session that was just stored.
				preferenceStore.clearSession();
				throw failure;
			}
		} catch (Throwable throwable) {
			// The failure is rethrown here after the session was cleared, or kept in the
			// SessionExpiredException case, and it is never wrapped.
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
