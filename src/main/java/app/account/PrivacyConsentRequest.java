/*
 * Records acceptance of the current privacy policy and returns the account status read afterwards.
 * q makes three calls in a fixed order: it reads the policy, posts a consent that names that
 * policy's version with accepted set to true, and then reads the account status. e builds a fresh
 * instance through o, which keeps only the client, and runs it.
 */
package app.account;

import org.json.JSONObject;

/**
 * Accepts the current privacy-policy version and returns refreshed status.
 *
 * @param continuation Coroutine continuation.
 */
public final class PrivacyConsentRequest extends p3.i_2 implements x3.e_2 {
	public final AccountApiClient client;

	/**
	 * Creates the privacy-consent request.
	 * @param accountApiClient Execution client.
	 * @param continuation Coroutine continuation.
	 */
	public PrivacyConsentRequest(AccountApiClient accountApiClient, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		client = accountApiClient;
	}

	@Override
	public final Object e(Object scope, Object continuation) {
		return ((PrivacyConsentRequest) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
		return new PrivacyConsentRequest(client, continuation);
	}

	@Override
	public final Object q(Object result) {
		try {
			kotlin.ResultKt.throwOnFailure(result);
			AccountApiClient accountApiClient = client;
			// The policy is read first so the consent always names the version the server reports
			// now; if version is absent, getString throws and no consent is posted.
			JSONObject privacyPolicy = AccountApiClient.getPrivacyPolicy(accountApiClient);
			AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/auth/privacy-consent", new JSONObject().put("version", privacyPolicy.getString("version")).put("accepted", true), accountApiClient.accessToken(), 16);
			// The POST reply is discarded and the status comes from a separate read, so a failure
			// here comes after the consent was already sent.
			return AccountApiClient.getAccountStatus(accountApiClient);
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
