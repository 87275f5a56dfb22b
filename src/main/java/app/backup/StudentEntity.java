/*
 * Immutable student row made of session id, code, last name and first name; all four are used by
 * equals, hashCode and toString.
 */
package app.backup;

import hashing.HashUtils;

public final class StudentEntity {
    public final String code;
    public final String firstName;
    public final String lastName;
    public final String sessionId;

    /**
     * All four strings are handed by name to y3.j_2.e. The order sessionId, code, lastName,
     * firstName differs from the field declaration order, so positional calls must put the last
     * name before the first.
     */
    public StudentEntity(String sessionId, String code, String lastName, String firstName) {
        y3.j_2.e("sessionId", sessionId);
        y3.j_2.e("code", code);
        y3.j_2.e("lastName", lastName);
        y3.j_2.e("firstName", firstName);
        this.sessionId = sessionId;
        this.code = code;
        this.lastName = lastName;
        this.firstName = firstName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentEntity)) {
            return false;
        }
        StudentEntity studentEntity = (StudentEntity) obj;
        if (y3.j_2.a(this.sessionId, studentEntity.sessionId) && y3.j_2.a(this.code, studentEntity.code) && y3.j_2.a(this.lastName, studentEntity.lastName) && y3.j_2.a(this.firstName, studentEntity.firstName)) {
            return true;
        }
        return false;
    }

    /**
     * Chains sessionId*31, code and lastName through combineObject with multiplier 31, then adds
     * firstName's hash unmultiplied. sessionId and firstName are dereferenced directly here.
     */
    @Override
    public final int hashCode() {
        return this.firstName.hashCode() + HashUtils.combineObject(this.lastName, HashUtils.combineObject(this.code, this.sessionId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "StudentEntity(sessionId=" + this.sessionId + ", code=" + this.code + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ")";
    }
}
