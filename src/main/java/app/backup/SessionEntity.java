/*
 * Immutable row for one session: its id, subject id, name, creation and update times, and an
 * optional closing time. All six fields take part in equals, hashCode and toString.
 */
package app.backup;

import hashing.HashUtils;

public final class SessionEntity {
    public final long createdAt;
    /**
     * closedAt is the only nullable field, and hashCode counts null as 0.
     */
    public final Long closedAt;
    public final String subjectId;
    public final String id;
    public final String name;
    public final long updatedAt;

    /**
     * Parameter order is id, subjectId, name, createdAt, updatedAt, closedAt, which differs from
     * the field declaration order.
     */
    public SessionEntity(String id, String subjectId, String name, long createdAt, long updatedAt, Long closedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.subjectId = subjectId;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedAt = closedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEntity)) {
            return false;
        }
        SessionEntity sessionEntity = (SessionEntity) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, sessionEntity.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.subjectId, sessionEntity.subjectId) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, sessionEntity.name) && this.createdAt == sessionEntity.createdAt && this.updatedAt == sessionEntity.updatedAt && kotlin.jvm.internal.Intrinsics.areEqual(this.closedAt, sessionEntity.closedAt)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from id*31, folds subjectId, name, createdAt and updatedAt with multiplier 31, then
     * adds closedAt's hash unmultiplied. Because both times are included, a row saved again with a
     * new updatedAt is a different key in hash-based collections.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int combined = HashUtils.combineLong(this.updatedAt, HashUtils.combineLong(this.createdAt, HashUtils.combineObject(this.name, HashUtils.combineObject(this.subjectId, hashCode, 31), 31), 31), 31);
        Long closedAt = this.closedAt;
        return combined + (closedAt == null ? 0 : closedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionEntity(id=" + this.id + ", subjectId=" + this.subjectId + ", name=" + this.name + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", closedAt=" + this.closedAt + ")";
    }
}
