/*
 * Asks the server for a signature token for one package and returns the token string from the
 * reply. Each run uses a new instance built by o, which copies the four captured fields, and e
 * then calls q to do the work. q builds the JSON body, adds the installation id and the fixed
 * platform value, posts it with the current access token, and reads token from the response.
 */
package app.account;

import org.json.JSONObject;

/**
 * Requests a package signature token for a specific package and hash.
 *
 * @property client Execution client.
 * @property purpose Requested package purpose.
 * @property packageId Package identifier.
 * @property sha256 SHA-256 package hash.
 */
public final class PackageSignatureRequest extends p3.i_2 implements x3.e_2 {
	public final AccountApiClient client;
	public final String purpose;
	public final String packageId;
	public final String sha256;

	/**
	 * Creates a package-signature request.
	 * @param accountApiClient Execution client.
	 * @param purpose Requested purpose.
	 * @param packageId Package identifier.
	 * @param sha256 Package hash.
	 * @param continuation Coroutine continuation.
	 */
	public PackageSignatureRequest(
		AccountApiClient accountApiClient,
		String purpose,
		String packageId,
		String sha256,
		kotlin.coroutines.Continuation continuation
	) {
		super(2, continuation);
		client = accountApiClient;
		this.purpose = purpose;
		this.packageId = packageId;
		this.sha256 = sha256;
	}

	@Override
	public final Object e(Object scope, Object continuation) {
		// Runs a new copy bound to the given continuation, not this instance, and passes kotlin.Unit.INSTANCE
		// as its result.
		return ((PackageSignatureRequest) o((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
		// The value argument is ignored; only the client, purpose, package id and hash carry over.
		return new PackageSignatureRequest(client, purpose, packageId, sha256, continuation);
	}

	@Override
	public final Object q(Object result) {
		try {
			kotlin.ResultKt.throwOnFailure(result);
			JSONObject body = new JSONObject().put("purpose", purpose).put("package_id", packageId).put("sha256", sha256);
			AccountApiClient accountApiClient = client;
			// getString throws a JSONException if the reply has no token, and that exception
			// leaves through the catch below.
			return AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/packages/signature", body.put("installation_id", accountApiClient.preferenceStore.getInstallationId()).put("platform", "ANDROID"), accountApiClient.accessToken(), 16).getString("token");
		} catch (Throwable throwable) {
			// Any failure, checked or not, is rethrown as it is and is never wrapped.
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
