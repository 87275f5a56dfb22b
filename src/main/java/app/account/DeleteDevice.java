/*
 * Deletes one registered device on the server as a coroutine body. It builds the path from the
 * URL-encoded device id, sends a DELETE with the current access token, and returns Unit. invoke
 * runs a fresh copy built by create. Failures reach the caller through rethrow.
 */
package app.account;

import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import p3.SuspendLambda;
import x3.Function2;

public final class DeleteDevice extends SuspendLambda implements Function2 {
    public final AccountApiClient client;
    public final String deviceId;

    public DeleteDevice(AccountApiClient accountApiClient, String deviceId, Continuation continuation) {
        super(2, continuation);
        this.client = accountApiClient;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteDevice deleteDevice = (DeleteDevice) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, so invoke returns Unit whenever the request
        // completes without throwing.
        deleteDevice.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDevice(this.client, this.deviceId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The id is form-encoded in UTF-8 before being appended, so a slash or space in it
            // cannot change the path. For example, "a/b c" becomes "a%2Fb+c".
            String path = "/api/v1/devices/" + URLEncoder.encode(this.deviceId, Charsets.UTF_8.name());
            AccountApiClient accountApiClient = this.client;
            // The access token is read at call time and passed explicitly. The response body is
            // discarded.
            AccountApiClient.callApi$default(accountApiClient, "DELETE", path, null, accountApiClient.getAccessToken(), 20);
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
