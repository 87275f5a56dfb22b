/*
 * Asks the server to send an email-verification message to the given address, as a coroutine body
 * that create rebuilds on each invoke. It posts only the email, passes no access token, and wraps
 * the response's email_delivery_configured flag in a SecurityActionResult. Callers therefore learn
 * whether mail can actually go out, not just that the request was accepted. Request errors reach
 * the caller unchanged through rethrow.
 */
package app.account;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class RequestEmailVerification extends SuspendLambda implements Function2 {
    public final AccountApiClient client;
    public final String email;

    public RequestEmailVerification(AccountApiClient accountApiClient, String email, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
        this.email = email;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestEmailVerification requestEmailVerification = (RequestEmailVerification) create((CoroutineScope) obj, (Continuation) obj2);
        return requestEmailVerification.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestEmailVerification(this.client, this.email, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // optBoolean yields false when the flag is absent or not a boolean, so a response
            // without it reports delivery as not configured.
            return new SecurityActionResult(AccountApiClient.callApi$default(this.client, "POST", "/api/v1/auth/email-verification/request", new JSONObject().put("email", this.email), null, 24).optBoolean("email_delivery_configured"));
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
