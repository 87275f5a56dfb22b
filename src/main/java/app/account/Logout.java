/*
 * Logs out as a coroutine body. If a refresh token is stored, it is posted to the logout endpoint,
 * and the local token store is cleared whether or not that call succeeds. invoke runs a fresh copy
 * built by create and returns Unit. Errors from the server call still reach the caller through
 * rethrow.
 */
package app.account;

import org.json.JSONObject;

import kotlin.ResultKt;
import app.result.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class Logout extends SuspendLambda implements Function2 {
    public final AccountApiClient client;

    public Logout(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Logout logout = (Logout) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logout.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Logout(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            AccountApiClient accountApiClient = this.client;
            PreferenceStore preferenceStore = accountApiClient.tokenStore;
            String refreshToken = preferenceStore.read("refresh_token");
            // With no stored refresh token, the server call is skipped and only local state is
            // cleared.
            if (refreshToken != null) {
                try {
                    AccountApiClient.callApi$default(accountApiClient, "POST", "/api/v1/auth/logout", new JSONObject().put("refresh_token", refreshToken), null, 8);
                } catch (Throwable th) {
                    // Cleared before rethrowing, so a failed server logout still removes the
                    // tokens from the device, and the error still propagates.
                    preferenceStore.clear();
                    throw th;
                }
            }
            // Reached on success or when no token was stored. This clear runs only on those paths,
            // because the catch above has already cleared and thrown on failure.
            preferenceStore.clear();
            return Unit.INSTANCE;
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
