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
     * All four strings are handed by name to Intrinsics.checkNotNullParameter. The order sessionId, code, lastName,
     * firstName differs from the field declaration order, so positional calls must put the last
     * name before the first.
     */
    public StudentEntity(String sessionId, String code, String lastName, String firstName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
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
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, studentEntity.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.code, studentEntity.code) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, studentEntity.lastName) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, studentEntity.firstName)) {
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
