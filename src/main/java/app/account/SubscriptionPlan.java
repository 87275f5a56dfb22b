/*
 * Immutable description of one plan: id, name, priceXof, duration in days, mobile and desktop
 * limits, and seat count. Equality, hashing and the text form all cover the same seven fields, so
 * two plans with equal values act as the same key in hash-based collections.
 */
package app.account;

import helpers.ComposeHelper;

import hashing.HashUtils;

import runtime.Intrinsics;

public final class SubscriptionPlan {
    public final int desktopLimit;
    public final int durationDays;
    public final String name;
    public final int priceXof;
    public final String planId;
    public final int seats;
    public final int mobileLimit;

    public SubscriptionPlan(String planId, String name, int priceXof, int durationDays, int mobileLimit, int desktopLimit, int seats) {
        this.planId = planId;
        this.name = name;
        this.priceXof = priceXof;
        this.durationDays = durationDays;
        this.mobileLimit = mobileLimit;
        this.desktopLimit = desktopLimit;
        this.seats = seats;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlanId() {
        return this.planId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPlan)) {
            return false;
        }
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
        // Strings go through Intrinsics.areEqual and the five ints are compared by value; any
        // single differing field makes the plans unequal.
        return Intrinsics.areEqual(this.planId, subscriptionPlan.planId) && Intrinsics.areEqual(this.name, subscriptionPlan.name) && this.priceXof == subscriptionPlan.priceXof && this.durationDays == subscriptionPlan.durationDays && this.mobileLimit == subscriptionPlan.mobileLimit && this.desktopLimit == subscriptionPlan.desktopLimit && this.seats == subscriptionPlan.seats;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order planId, name, priceXof, durationDays, mobileLimit,
        // desktopLimit, seats, each step using multiplier 31, with the seats hash added last;
        // planId.hashCode() throws if planId is null.
        return Integer.hashCode(this.seats) + ComposeHelper.combine(this.desktopLimit, ComposeHelper.combine(this.mobileLimit, ComposeHelper.combine(this.durationDays, ComposeHelper.combine(this.priceXof, HashUtils.combine(this.name, this.planId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label for planId reads id=, not planId=.
        StringBuilder sb = new StringBuilder("SubscriptionPlan(id=");
        sb.append(this.planId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", priceXof=");
        sb.append(this.priceXof);
        sb.append(", durationDays=");
        sb.append(this.durationDays);
        sb.append(", mobileLimit=");
        sb.append(this.mobileLimit);
        sb.append(", desktopLimit=");
        sb.append(this.desktopLimit);
        sb.append(", seats=");
        return ComposeHelper.finish(sb, this.seats, ")");
    }
}
