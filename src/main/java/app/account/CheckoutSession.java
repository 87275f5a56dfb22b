/*
 * A value pair for a checkout: the order id and the checkout URL. Both fields take part in equals,
 * hashCode and toString.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSession {
    public final String checkoutUrl;
    public final String orderId;

    public CheckoutSession(String orderId, String checkoutUrl) {
        this.orderId = orderId;
        this.checkoutUrl = checkoutUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutSession)) {
            return false;
        }
        CheckoutSession checkoutSession = (CheckoutSession) obj;
        return Intrinsics.areEqual(this.orderId, checkoutSession.orderId) && Intrinsics.areEqual(this.checkoutUrl, checkoutSession.checkoutUrl);
    }

    public final int hashCode() {
        // Gives the same result as the usual factor-31 fold: orderId's hash times 31, plus
        // checkoutUrl's hash. Both must be non-null or hashCode throws.
        return this.checkoutUrl.hashCode() + (this.orderId.hashCode() * 31);
    }

    public final String toString() {
        return "CheckoutSession(orderId=" + this.orderId + ", checkoutUrl=" + this.checkoutUrl + ")";
    }
}
