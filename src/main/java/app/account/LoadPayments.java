/*
 * Coroutine body that fetches the payments list and turns each JSON entry into an AccountPayment
 * with its id, amount_xof, status and creation time, keeping server order. An empty array yields
 * an empty list. A non-object entry or a missing id fails the whole call.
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

public final class LoadPayments extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;

    public LoadPayments(AccountApiClient accountApiClient, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPayments(this.api, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadPayments) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed input result is thrown before the request is made.
            ResultKt.throwOnFailure(obj);
            JSONArray jsonArray = AccountApiClient.getJsonArray(this.api, "/api/v1/payments");
            ListBuilder createListBuilder = (ListBuilder) CollectionsKt.createListBuilder();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only id is mandatory; getString throws JSONException without it, so one bad
                // entry loses the whole list.
                String string = jsonObject.getString("id");
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                // optInt gives 0 when amount_xof is absent or not numeric and converts numeric
                // strings; for example, "1500" becomes 1500.
                int optInt = jsonObject.optInt("amount_xof");
                // status and created_at are kept as raw strings, with optString's default when
                // absent.
                String optString = jsonObject.optString("status");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString);
                String optString2 = jsonObject.optString("created_at");
                Intrinsics.checkNotNullExpressionValue("optString(...)", optString2);
                createListBuilder.add(new AccountPayment(string, optInt, optString, optString2));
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
