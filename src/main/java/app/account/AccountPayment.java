/*
 * An immutable value type for one payment record: its id, integer amount, status and creation
 * time. It has field-by-field equals, a factor-31 hashCode and a toString listing all four fields.
 */
package app.account;

import A.ComposeHelper;
import q.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountPayment {
    /**
     * Kept as an int, so an amount can have no fractional part.
     */
    public final int amountXof;
    public final String createdAt;
    public final String id;
    public final String status;

    public AccountPayment(String id, int amountXof, String status, String createdAt) {
        this.id = id;
        this.amountXof = amountXof;
        this.status = status;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPayment)) {
            return false;
        }
        AccountPayment accountPayment = (AccountPayment) obj;
        return Intrinsics.areEqual(this.id, accountPayment.id) && this.amountXof == accountPayment.amountXof && Intrinsics.areEqual(this.status, accountPayment.status) && Intrinsics.areEqual(this.createdAt, accountPayment.createdAt);
    }

    public final int hashCode() {
        // id and createdAt are dereferenced directly, so a null in either makes hashCode throw.
        // status goes through the helper instead.
        return this.createdAt.hashCode() + HashUtils.hashString(this.status, ComposeHelper.hashInt(this.amountXof, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "AccountPayment(id=" + this.id + ", amountXof=" + this.amountXof + ", status=" + this.status + ", createdAt=" + this.createdAt + ")";
    }
}
