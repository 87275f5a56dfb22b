/*
 * Records acceptance of the current terms and licence, then returns the account status. It fetches
 * the legal documents first, so the posted versions are the ones the server currently returns,
 * then posts the consent with the access token, and only then reads the status. invoke runs a
 * fresh copy built by create, and failures reach the caller through rethrow.
 */
package app.account;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class AcceptLegalConsent extends SuspendLambda implements Function2 {
    public final AccountApiClient client;

    public AcceptLegalConsent(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcceptLegalConsent acceptLegalConsent = (AcceptLegalConsent) create((CoroutineScope) obj, (Continuation) obj2);
        return acceptLegalConsent.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcceptLegalConsent(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            AccountApiClient accountApiClient = this.client;
            // getString throws if either version key is missing, which aborts before any consent
            // is posted.
            JSONObject legalDocuments = AccountApiClient.getLegalDocuments(accountApiClient);
            // The channel is always sent as mobile, and the access token is read at call time.
            // Unlike registration, no privacy-policy version is included here.
            AccountApiClient.callApi$default(accountApiClient, "POST", "/api/v1/auth/legal-consent", new JSONObject().put("terms_accepted", true).put("terms_version", legalDocuments.getString("terms_version")).put("licence_accepted", true).put("licence_version", legalDocuments.getString("licence_version")).put("acceptance_channel", "mobile"), accountApiClient.getAccessToken(), 16);
            // Fetched after the post, so the returned status is read only once the consent request
            // has succeeded. If the post throws, this call is skipped.
            return AccountApiClient.getAccountStatus(accountApiClient);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
