/*
 * Immutable record of a decision on an anomaly: its review status, a note and an update time.
 * AnomalyDecisionStore writes and reads exactly these three values.
 */
package app.exam;

import app.util.HashUtils;

public final class AnomalyDecision {
    public final ReviewStatus status;
    public final String note;
    public final long updatedAt;
    
    public AnomalyDecision(final ReviewStatus status, final String note, final long updatedAt) {
        super();
        this.status = status;
        this.note = note;
        this.updatedAt = updatedAt;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnomalyDecision)) {
            return false;
        }
        final ReviewStatus status = this.status;
        final AnomalyDecision anomalyDecision = (AnomalyDecision)o;
        // Enum constants are compared by reference, which is exact since each constant has one
        // instance.
        if (status != anomalyDecision.status) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, anomalyDecision.note)) {
            return false;
        }
        if (this.updatedAt != anomalyDecision.updatedAt) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // status.hashCode() requires a non-null status. Enum hash codes are identity based, so
        // this hash can differ between process runs and must not be persisted. The note is mixed
        // in next, and Long.hashCode(updatedAt) is added last.
        return Long.hashCode(this.updatedAt) + HashUtils.mixString(this.note, this.status.hashCode() * 31, 31);
    }
    
    @Override
    public final String toString() {
        final ReviewStatus status = this.status;
        final String note = this.note;
        final long updatedAt = this.updatedAt;
        final StringBuilder stringBuilder = new StringBuilder("AnomalyDecision(status=");
        stringBuilder.append(status);
        stringBuilder.append(", note=");
        stringBuilder.append(note);
        stringBuilder.append(", updatedAt=");
        stringBuilder.append(updatedAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
