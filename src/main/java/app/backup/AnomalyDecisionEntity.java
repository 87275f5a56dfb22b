/*
 * Immutable decision on one anomaly within a session: session id, anomaly key, status, note and
 * update time. All five fields are compared, hashed and printed.
 */
package app.backup;

import hashing.HashUtils;

public final class AnomalyDecisionEntity {
    public final String anomalyKey;
    public final String note;
    public final String sessionId;
    public final String status;
    public final long updatedAt;

    /**
     * The four strings are handed by name to Intrinsics.checkNotNullParameter before assignment, and updatedAt is a plain
     * long with no range check.
     */
    public AnomalyDecisionEntity(String sessionId, String anomalyKey, String status, String note, long updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anomalyKey, "anomalyKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
        this.sessionId = sessionId;
        this.anomalyKey = anomalyKey;
        this.status = status;
        this.note = note;
        this.updatedAt = updatedAt;
    }

    /**
     * updatedAt is part of equality, so two decisions with the same key, status and note but saved
     * at different times are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnomalyDecisionEntity)) {
            return false;
        }
        AnomalyDecisionEntity anomalyDecisionEntity = (AnomalyDecisionEntity) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, anomalyDecisionEntity.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.anomalyKey, anomalyDecisionEntity.anomalyKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.status, anomalyDecisionEntity.status) && kotlin.jvm.internal.Intrinsics.areEqual(this.note, anomalyDecisionEntity.note) && this.updatedAt == anomalyDecisionEntity.updatedAt;
    }

    /**
     * Chains sessionId*31, anomalyKey, status and note with multiplier 31, then adds
     * Long.hashCode(updatedAt). For updatedAt 7 that last term is 7.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.updatedAt) + HashUtils.combineObject(this.note, HashUtils.combineObject(this.status, HashUtils.combineObject(this.anomalyKey, this.sessionId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnomalyDecisionEntity(sessionId=");
        sb.append(this.sessionId);
        sb.append(", anomalyKey=");
        sb.append(this.anomalyKey);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
