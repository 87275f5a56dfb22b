/*
 * An immutable value type for the organization tied to an account: its id and name, the account's
 * role, the plan name, three seat counters, and the member and invitation lists. The constructor
 * rejects null lists. equals compares all nine fields, including the lists by their own equality,
 * hashCode chains them with factor 31, and toString prints them in constructor order.
 */
package app.account;

import java.util.List;

import A.ComposeHelper;
import q.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOrganization {
    public final String id;
    /**
     * Declared as a raw List but always filled from a BuiltList by the constructor. This class
     * places no constraint on the element type.
     */
    public final List invitations;
    public final List members;
    public final String name;
    public final String planName;
    public final String role;
    /**
     * The three seat counts are stored exactly as passed, and no relation between them is enforced
     * here.
     */
    public final int seatsAllowed;
    public final int seatsReserved;
    public final int seatsUsed;

    public AccountOrganization(String id, String name, String role, String planName, int seatsUsed, int seatsReserved, int seatsAllowed, List members, List invitations) {
        // Only the two lists are null-checked. The strings may be null, except id, which hashCode
        // dereferences.
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(invitations, "invitations");
        this.id = id;
        this.name = name;
        this.role = role;
        this.planName = planName;
        this.seatsUsed = seatsUsed;
        this.seatsReserved = seatsReserved;
        this.seatsAllowed = seatsAllowed;
        this.members = members;
        this.invitations = invitations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountOrganization)) {
            return false;
        }
        AccountOrganization accountOrganization = (AccountOrganization) obj;
        // Lists compare through areEqual, which means their own equals. Any difference in members
        // or invitations makes two organizations unequal.
        return Intrinsics.areEqual(this.id, accountOrganization.id) && Intrinsics.areEqual(this.name, accountOrganization.name) && Intrinsics.areEqual(this.role, accountOrganization.role) && Intrinsics.areEqual(this.planName, accountOrganization.planName) && this.seatsUsed == accountOrganization.seatsUsed && this.seatsReserved == accountOrganization.seatsReserved && this.seatsAllowed == accountOrganization.seatsAllowed && Intrinsics.areEqual(this.members, accountOrganization.members) && Intrinsics.areEqual(this.invitations, accountOrganization.invitations);
    }

    public final int hashCode() {
        // The chain runs id, name, role, planName, seatsUsed, seatsReserved, seatsAllowed,
        // members, with each step scaled by 31. The invitations hash is added last without further
        // scaling.
        return this.invitations.hashCode() + HashUtils.hashList(this.members, ComposeHelper.hashInt(this.seatsAllowed, ComposeHelper.hashInt(this.seatsReserved, ComposeHelper.hashInt(this.seatsUsed, HashUtils.hashString(this.planName, HashUtils.hashString(this.role, HashUtils.hashString(this.name, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountOrganization(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", role=");
        ComposeHelper.appendFields(builder, this.role, ", planName=", this.planName, ", seatsUsed=");
        builder.append(this.seatsUsed);
        builder.append(", seatsReserved=");
        builder.append(this.seatsReserved);
        builder.append(", seatsAllowed=");
        builder.append(this.seatsAllowed);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", invitations=");
        builder.append(this.invitations);
        builder.append(")");
        return builder.toString();
    }
}
