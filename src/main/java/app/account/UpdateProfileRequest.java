/*
 * Changes the account's full name and returns the account status read afterwards. o copies the
 * client and the name into a new instance tied to the given continuation, and e runs it. q sends a
 * PATCH whose body holds only full_name and then reads the status.
 */
package app.account;

import org.json.JSONObject;

/**
 * Updates the current account profile fields handled by the mobile screen.
 *
 * @property fullName New display name.
 */
public final class UpdateProfileRequest extends p3.i_2 implements x3.e_2 {
	public final AccountApiClient client;
	public final String fullName;

	/**
	 * Creates a profile update request.
	 * @param accountApiClient Execution client.
	 * @param fullName New display name.
	 * @param continuation Coroutine continuation.
	 */
	public UpdateProfileRequest(AccountApiClient accountApiClient, String fullName, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		client = accountApiClient;
		this.fullName = fullName;
	}

	@Override
	public final Object e(Object scope, Object continuation) {
		return ((UpdateProfileRequest) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
		return new UpdateProfileRequest(client, fullName, continuation);
	}

	@Override
	public final Object q(Object result) {
		try {
			kotlin.ResultKt.throwOnFailure(result);
			// Only full_name goes into the body, so no other profile field is sent.
			JSONObject body = new JSONObject().put("full_name", fullName);
			AccountApiClient accountApiClient = client;
			// The reply to the PATCH is not used.
			AccountApiClient.callApi(accountApiClient, "PATCH", "/api/v1/auth/me", body, accountApiClient.accessToken(), 16);
			// The status is read after the PATCH, so a failure here comes after the name was
			// already sent; it leaves unchanged through the catch below.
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
