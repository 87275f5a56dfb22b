/*
 * Holds one saved import draft: the session it belongs to, a subject fingerprint, a JSON payload
 * and an update time. equals, hashCode and toString are value-based over all four fields.
 */
package app.backup;

import util.HashUtils;

public final class ImportDraftEntity {

    public final String payloadJson;

    public final String sessionId;

    public final String subjectFingerprint;

    public final long updatedAt;

    /**
     * Parameter order differs from field order, with updatedAt first, so positional callers must
     * pass the timestamp before the three strings.
     */
    public ImportDraftEntity(long updatedAt, String sessionId, String subjectFingerprint, String payloadJson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectFingerprint, "subjectFingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
        this.sessionId = sessionId;
        this.subjectFingerprint = subjectFingerprint;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportDraftEntity)) {
            return false;
        }
        ImportDraftEntity importDraftEntity = (ImportDraftEntity) other;
        // All four fields count, so two drafts for the same session are unequal when only the
        // payload or timestamp differs, even though the table row is keyed by sessionId alone.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, importDraftEntity.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.subjectFingerprint, importDraftEntity.subjectFingerprint) && kotlin.jvm.internal.Intrinsics.areEqual(this.payloadJson, importDraftEntity.payloadJson) && this.updatedAt == importDraftEntity.updatedAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, starting from sessionId.hashCode()
        // times 31, then adds the hash of updatedAt.
        int hash = HashUtils.combineString(this.payloadJson, HashUtils.combineString(this.subjectFingerprint, this.sessionId.hashCode() * 31, 31), 31);
        return Long.hashCode(this.updatedAt) + hash;
    }

    @Override
    public final String toString() {
        return "ImportDraftEntity(sessionId=" + this.sessionId + ", subjectFingerprint=" + this.subjectFingerprint + ", payloadJson=" + this.payloadJson + ", updatedAt=" + this.updatedAt + ")";
    }
}
