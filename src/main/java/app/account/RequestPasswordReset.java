/*
 * Requests a password-reset email for the given address as a coroutine body, rebuilt through
 * create on every invoke. Only the email is posted, with no access token, since the user is not
 * signed in. The response's email_delivery_configured flag becomes a SecurityActionResult so
 * callers can tell whether a message can be delivered. Failures reach the caller unchanged through
 * rethrow.
 */
package app.account;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class RequestPasswordReset extends SuspendLambda implements Function2 {
    public final AccountApiClient client;
    public final String email;

    public RequestPasswordReset(AccountApiClient accountApiClient, String email, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
        this.email = email;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestPasswordReset requestPasswordReset = (RequestPasswordReset) create((CoroutineScope) obj, (Continuation) obj2);
        return requestPasswordReset.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestPasswordReset(this.client, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // A response without the flag, or with a non-boolean value, yields false through
            // optBoolean.
            return new SecurityActionResult(AccountApiClient.callApi$default(this.client, "POST", "/api/v1/auth/password-reset/request", new JSONObject().put("email", this.email), null, 24).optBoolean("email_delivery_configured"));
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
