/*
 * One member of the account's organisation as the team card lists it: id, display name, email
 * and role ("OWNER" or another role). Built by AccountApiClient.parseOrganization.
 */
package app.account;

import java.util.Objects;

public final class Member {
    public final String id;
    public final String name;
    public final String email;
    public final String role;

    public Member(String id, String name, String email, String role) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.role = role;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        return Objects.equals(id, member.id) && Objects.equals(name, member.name)
            && Objects.equals(email, member.email) && Objects.equals(role, member.role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, email, role);
    }

    @Override
    public String toString() {
        return "Member(id=" + id + ", name=" + name + ", email=" + email + ", role=" + role + ")";
    }
}
