/*
 * Immutable description of one anomaly found on a corrected copy: its type, title, detail and
 * severity, the copy's student code, and the current review status and note. Equality compares all
 * nine fields. RecordComparator kind 9 uses the status to put anomalies still to review first.
 */
package app.exam;

import app.util.HashUtils;

public final class CopyAnomaly {
    /**
     * Must be non-null, because hashCode starts from key.hashCode() * 31.
     */
    public final String key;
    public final long copyId;
    public final String type;
    public final String title;
    public final String detail;
    public final Severity severity;
    /**
     * The only field hashCode treats as nullable; a null code contributes 0 to the hash.
     */
    public final String studentCode;
    public final ReviewStatus status;
    /**
     * Must be non-null, since hashCode calls note.hashCode(); status and severity are likewise
     * dereferenced there.
     */
    public final String note;
    
    public CopyAnomaly(final String key, final long copyId, final String type, final String title, final String detail, final Severity severity, final String studentCode, final ReviewStatus status, final String note) {
        super();
        this.key = key;
        this.copyId = copyId;
        this.type = type;
        this.title = title;
        this.detail = detail;
        this.severity = severity;
        this.studentCode = studentCode;
        this.status = status;
        this.note = note;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopyAnomaly)) {
            return false;
        }
        final CopyAnomaly copyAnomaly = (CopyAnomaly)o;
        // Strings are compared through Intrinsics.areEqual, while severity and status are enum constants
        // compared by reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, copyAnomaly.key)) {
            return false;
        }
        if (this.copyId != copyAnomaly.copyId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, copyAnomaly.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, copyAnomaly.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.detail, copyAnomaly.detail)) {
            return false;
        }
        if (this.severity != copyAnomaly.severity) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.studentCode, copyAnomaly.studentCode)) {
            return false;
        }
        if (this.status != copyAnomaly.status) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, copyAnomaly.note)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int i;
        // Folds key, copyId, type, title and detail through the mixing helpers with multiplier 31.
        // It then adds the severity hash and multiplies by 31 once more before the studentCode
        // term.
        final int hashCode = (HashUtils.mixString(this.detail, HashUtils.mixString(this.title, HashUtils.mixString(this.type, HashUtils.mixLong(this.copyId, this.key.hashCode() * 31, 31), 31), 31), 31) + this.severity.hashCode()) * 31;
        final String studentCode = this.studentCode;
        if (studentCode != null) {
            i = studentCode.hashCode();
        }
        else {
            i = 0;
        }
        // Each later field is added and scaled by 31 in turn. Because enum hashes are identity
        // based, the result is stable only within one process.
        return this.note.hashCode() + (this.status.hashCode() + (hashCode + i) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        final String key = this.key;
        final long copyId = this.copyId;
        final String type = this.type;
        final String title = this.title;
        final String detail = this.detail;
        final Severity severity = this.severity;
        final String studentCode = this.studentCode;
        final ReviewStatus status = this.status;
        final String note = this.note;
        final StringBuilder stringBuilder = new StringBuilder("CopyAnomaly(key=");
        stringBuilder.append(key);
        stringBuilder.append(", copyId=");
        stringBuilder.append(copyId);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", detail=");
        stringBuilder.append(detail);
        stringBuilder.append(", severity=");
        stringBuilder.append(severity);
        stringBuilder.append(", studentCode=");
        stringBuilder.append(studentCode);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(", note=");
        stringBuilder.append(note);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
