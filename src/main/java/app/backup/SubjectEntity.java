/*
 * Immutable subject row: id, exam id, title, an optional AMC version, schema version, manifest
 * JSON text and import time. All seven fields drive equals, hashCode and toString.
 */
package app.backup;

import hashing.HashUtils;
import helpers.ComposeHelper;

public final class SubjectEntity {
    /**
     * amcVersion is the only string not handed to Intrinsics.checkNotNullParameter in the constructor, and hashCode counts
     * it as 0 when null.
     */
    public final String amcVersion;
    public final String examId;
    public final String id;
    public final long importedAt;
    /**
     * manifestJson takes part in equality, so two subjects that differ only in manifest text are
     * unequal.
     */
    public final String manifestJson;
    public final int schemaVersion;
    public final String title;

    /**
     * Parameter order is id, examId, title, amcVersion, schemaVersion, manifestJson, importedAt,
     * which differs from the field declaration order.
     */
    public SubjectEntity(String id, String examId, String title, String amcVersion, int schemaVersion, String manifestJson, long importedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examId, "examId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifestJson, "manifestJson");
        this.id = id;
        this.examId = examId;
        this.title = title;
        this.amcVersion = amcVersion;
        this.schemaVersion = schemaVersion;
        this.manifestJson = manifestJson;
        this.importedAt = importedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectEntity)) {
            return false;
        }
        SubjectEntity subjectEntity = (SubjectEntity) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, subjectEntity.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.examId, subjectEntity.examId) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, subjectEntity.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.amcVersion, subjectEntity.amcVersion) && this.schemaVersion == subjectEntity.schemaVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.manifestJson, subjectEntity.manifestJson) && this.importedAt == subjectEntity.importedAt;
    }

    /**
     * Folds id*31, examId and title, adds amcVersion (0 if null) and multiplies by 31, then folds
     * schemaVersion and manifestJson, and finally adds the hash of importedAt unmultiplied.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int combineObject = HashUtils.combineObject(this.title, HashUtils.combineObject(this.examId, hashCode, 31), 31);
        String amcVersion = this.amcVersion;
        // Long.hashCode XORs the two 32-bit halves of importedAt. An importedAt of 5 contributes
        // 5, while 2^32 contributes 1.
        return Long.hashCode(this.importedAt) + HashUtils.combineObject(this.manifestJson, ComposeHelper.combine(this.schemaVersion, (combineObject + (amcVersion == null ? 0 : amcVersion.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubjectEntity(id=");
        sb.append(this.id);
        sb.append(", examId=");
        sb.append(this.examId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", amcVersion=");
        sb.append(this.amcVersion);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", manifestJson=");
        sb.append(this.manifestJson);
        sb.append(", importedAt=");
        sb.append(this.importedAt);
        sb.append(")");
        return sb.toString();
    }
}
