/*
 * Registers a new account as a coroutine body. It normalizes the email, then fetches the privacy
 * policy, the legal documents and the account-confirmation policy. It posts the registration with
 * the accepted document versions, stores the returned tokens, and builds a pending-verification
 * AccountStatus from the three responses. invoke builds a fresh copy bound to the given
 * continuation through create and runs it at once, and invokeSuspend does all the work in one pass
 * without suspending. Any failure, including a missing JSON key, reaches the caller unchanged
 * through rethrow.
 */
package app.account;

import java.util.Locale;

import org.json.JSONObject;

import kotlin.ResultKt;
import app.result.PreferenceStore;
import G3.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterAccountAction extends SuspendLambda implements Function2 {
    /**
     * The raw inputs captured at construction. create copies them into each new instance, so every
     * run sends the same values.
     */
    public final String email;
    public final AccountApiClient client;
    public final String fullName;
    public final String password;

    public RegisterAccountAction(AccountApiClient client, String email, String fullName, String password, Continuation continuation) {
        super(2, continuation);
        this.email = email;
        this.client = client;
        this.fullName = fullName;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterAccountAction registerAccountAction = (RegisterAccountAction) create((CoroutineScope) obj, (Continuation) obj2);
        return registerAccountAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterAccountAction(this.client, this.email, this.fullName, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            String normalizedEmail = StringUtils.trim(this.email).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", normalizedEmail);
            AccountApiClient client = this.client;
            JSONObject privacyPolicy = AccountApiClient.getPrivacyPolicy(client);
            JSONObject legalDocuments = AccountApiClient.getLegalDocuments(client);
            JSONObject confirmationPolicy = AccountApiClient.callApi$default(client, "GET", "/api/v1/auth/account-confirmation-policy", null, null, 28);
            // Checked before any registration request is sent, so a missing or non-positive
            // retention aborts the flow before an account is created. A missing key reads as 0 and
            // also throws.
            if (confirmationPolicy.optInt("retention_hours") <= 0) {
                throw new IllegalArgumentException("La politique de confirmation du compte LorvaVik est indisponible.");
            }
            // The accepted versions come from the documents fetched just above, so the request
            // names exactly the versions the client read. getString throws if a version key is
            // absent, before anything is posted.
            JSONObject registration = AccountApiClient.callApi$default(client, "POST", "/api/v1/auth/register", new JSONObject().put("full_name", this.fullName).put("email", normalizedEmail).put("password", this.password).put("privacy_policy_accepted", true).put("privacy_policy_version", privacyPolicy.getString("version")).put("terms_accepted", true).put("terms_version", legalDocuments.getString("terms_version")).put("licence_accepted", true).put("licence_version", legalDocuments.getString("licence_version")).put("acceptance_channel", "mobile"), null, 24);
            PreferenceStore preferenceStore = client.tokenStore;
            String accessToken = registration.getString("access_token");
            Intrinsics.checkNotNullExpressionValue("getString(...)", accessToken);
            String refreshToken = registration.getString("refresh_token");
            Intrinsics.checkNotNullExpressionValue("getString(...)", refreshToken);
            // Tokens are saved before the status is built, so a failure while reading the optional
            // fields below still leaves them stored.
            preferenceStore.saveTokens(accessToken, refreshToken);
            String privacyVersion = privacyPolicy.getString("version");
            String acceptedPrivacyVersion = privacyPolicy.getString("version");
            String privacyUrl = privacyPolicy.getString("url");
            Intrinsics.checkNotNullExpressionValue("getString(...)", privacyUrl);
            String summary = privacyPolicy.optString("summary");
            Intrinsics.checkNotNull(summary);
            // optString returns an empty string for an absent summary, and that is turned into
            // null here.
            if (StringUtils.isBlank(summary)) {
                summary = null;
            }
            String pendingExpiresAt = registration.optString("pending_account_expires_at");
            Intrinsics.checkNotNull(pendingExpiresAt);
            // Also treats the literal text "null" as absent, which optString returns when the JSON
            // value is null.
            if (StringUtils.isBlank(pendingExpiresAt) || pendingExpiresAt.equals("null")) {
                pendingExpiresAt = null;
            }
            int retentionHours = confirmationPolicy.optInt("retention_hours");
            Integer retention = new Integer(retentionHours);
            // A non-positive retention maps to null rather than being kept as 0.
            if (retention.intValue() <= 0) {
                retention = null;
            }
            String expiryEffect = confirmationPolicy.optString("expiry_effect");
            Intrinsics.checkNotNull(expiryEffect);
            // The state is always PENDING_VERIFICATION here, and the same privacy version fills
            // both the current and the accepted position.
            return new EntitlementSnapshot(EntitlementStatus.PENDING_VERIFICATION, normalizedEmail, false, null, null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, privacyVersion, null, acceptedPrivacyVersion, privacyUrl, summary, false, false, null, null, null, null, false, pendingExpiresAt, retention, StringUtils.isBlank(expiryEffect) ? null : expiryEffect, null, null, null, null, null, -30408712, 248);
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
