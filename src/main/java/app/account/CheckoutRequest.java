/*
 * A single-field value type carrying the plan id for a checkout. Equality and hash come from
 * planId alone, and a null planId makes hashCode throw.
 */
package app.account;

import q.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutRequest {
    public final String planId;

    public CheckoutRequest(String planId) {
        this.planId = planId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.planId, ((CheckoutRequest) obj).planId);
    }

    public final int hashCode() {
        return this.planId.hashCode();
    }

    public final String toString() {
        return HashUtils.surround("CheckoutRequest(planId=", this.planId, ")");
    }
}
