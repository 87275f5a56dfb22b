/*
 * Coroutine body that fetches the device list from the devices endpoint and maps each JSON entry
 * to an AccountDevice, returning them as a list in server order. An empty array gives an empty
 * list. A non-object entry or an entry without id makes the whole call fail through rethrow.
 */
package app.account;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.builders.ListBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import runtime.Intrinsics;

public final class LoadDevices extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public LoadDevices(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDevices(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadDevices) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            JSONArray jsonArray = AccountApiClient.getJsonArray(this.api, "/api/v1/devices");
            // Entries are appended in array order, so index i of the result matches index i of the
            // reply.
            ListBuilder createListBuilder = (ListBuilder) CollectionsKt.createListBuilder();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // id is required: getString throws JSONException when it is absent, which aborts
                // the whole list.
                String string = jsonObject.getString("id");
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                // platform, app_version and last_seen_at are optional and fall back to optString's
                // default when absent.
                String optString = jsonObject.optString("platform");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
                // A missing display_name becomes "Appareil".
                String optString2 = jsonObject.optString("display_name", "Appareil");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString2);
                String optString3 = jsonObject.optString("app_version");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString3);
                String optString4 = jsonObject.optString("last_seen_at");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString4);
                // revoked is true when revoked_at exists and is not JSON null; for example, a null
                // value or no key gives false, while a timestamp gives true.
                createListBuilder.add(new AccountDevice(string, optString, optString2, optString3, optString4, !jsonObject.isNull("revoked_at")));
            }
            return CollectionsKt.build(createListBuilder);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
