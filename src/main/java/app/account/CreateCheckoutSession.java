/*
 * Coroutine body that starts a checkout for one plan. It posts the request's planId to the
 * payments checkout endpoint with the current access token, reads back an order id and a checkout
 * URL, saves both in the token store as the pending order, and returns them as a CheckoutSession.
 * Each run works on a fresh copy made by create, which shares the same api client and request.
 */
package app.account;

import kotlin.ResultKt;

import app.result.PreferenceStore;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import runtime.Intrinsics;

public final class CreateCheckoutSession extends SuspendLambda implements ComposeFunction2 {
    public final AccountApiClient api;
    public final CheckoutRequest plan;

    public CreateCheckoutSession(AccountApiClient accountApiClient, CheckoutRequest checkoutRequest, Continuation continuation) {
        super(2, continuation);
        this.api = accountApiClient;
        this.plan = checkoutRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateCheckoutSession(this.api, this.plan, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is only cast, never used; the copy runs at once with Unit as its
        // input.
        return ((CreateCheckoutSession) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed input result is thrown here, before any request is made.
            ResultKt.throwOnFailure(obj);
            JSONObject put = new JSONObject().put("plan_id", this.plan.planId);
            AccountApiClient accountApiClient = this.api;
            JSONObject callApi = AccountApiClient.callApi(accountApiClient, "POST", "/api/v1/payments/checkout", put, accountApiClient.getAccessToken(), 16);
            // getString throws if order_id or checkout_url is missing, so a partial response
            // stores nothing.
            String string = callApi.getString("order_id");
            Intrinsics.checkNotNullExpressionValue("getString(...)", string);
            String string2 = callApi.getString("checkout_url");
            Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
            CheckoutSession checkoutSession = new CheckoutSession(string, string2);
            PreferenceStore preferenceStore = accountApiClient.tokenStore;
            // Throws NullPointerException if the token store is null, before either key is
            // written.
            preferenceStore.getClass();
            preferenceStore.putString("pending_order_id", string);
            preferenceStore.putString("pending_checkout_url", string2);
            return checkoutSession;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
