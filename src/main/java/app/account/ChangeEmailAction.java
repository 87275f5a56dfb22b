/*
 * Runs the change-email request as a suspend block: invoke builds a fresh copy through create and
 * runs it at once. invokeSuspend first rethrows a failed resume value. It then posts the
 * normalised address and the password, with the current access token, and afterwards invalidates
 * the stored tokens.
 */
package app.account;

import java.util.Locale;

import org.json.JSONObject;

import results.ResultSupport;
import text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.SuspendBlock;
import functions.ComposeFunction2;

public final class ChangeEmailAction extends SuspendBlock implements ComposeFunction2 {
    public final AccountApiClient api;
    public final String newEmail;
    public final String password;

    public ChangeEmailAction(AccountApiClient api, String newEmail, String password,
                             Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.newEmail = newEmail;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance, so no run reuses another's state. invoke returns Unit,
        // and any exception from invokeSuspend propagates out of it.
        ChangeEmailAction action = (ChangeEmailAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChangeEmailAction(api, newEmail, password, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultSupport.throwOnFailure(obj);
            // Surrounding whitespace is trimmed and the address is lowercased with Locale.ROOT, so
            // the device language cannot alter letters such as I.
            JSONObject payload = new JSONObject()
                .put("new_email", StringUtils.trim(newEmail).toString().toLowerCase(Locale.ROOT))
                .put("password", password);
            AccountApiClient.callApi(api, "POST", "/api/v1/auth/change-email", payload,
                api.getAccessToken(), 16);
            // This runs only after callApi returns; if the request throws, the tokens stay as they
            // were.
            api.tokenStore.invalidate();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Relance toute exception, y compris la JSONException vérifiée, sans la déclarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
