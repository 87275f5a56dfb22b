/*
 * One pending invitation to the account's organisation: its id and the invited email. Built by
 * AccountApiClient.parseOrganization.
 */
package app.account;

import java.util.Objects;

public final class Invitation {
    public final String id;
    public final String email;

    public Invitation(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so equals returns false instead of throwing.
        if (!(obj instanceof Invitation)) {
            return false;
        }
        Invitation invitation = (Invitation) obj;
        // Objects.equals lets either field be null, so two invitations with null ids and the same
        // email compare equal.
        return Objects.equals(id, invitation.id) && Objects.equals(email, invitation.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal invitations always get the
        // same hash, as HashSet and HashMap need.
        return Objects.hash(id, email);
    }

    @Override
    public String toString() {
        return "Invitation(id=" + id + ", email=" + email + ")";
    }
}
