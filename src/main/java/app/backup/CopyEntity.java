package app.backup;

import app.util.ComposeHelper;
import app.util.HashUtils;

public final class CopyEntity {
    public final String sessionId;
    public final long id;
    /**
     * May be null. Unlike sessionId and annotatedFilesJson it is not passed to Intrinsics.checkNotNullParameter, and
     * hashCode adds 0 for it.
     */
    public final String studentCode;
    public final int exemplar;
    public final double scoreOn20;
    public final double rawScore;
    public final double maximumScore;
    public final int correctCount;
    public final int totalQuestions;
    public final int ambiguousCount;
    public final boolean definitive;
    public final int scannedPages;
    public final long createdAt;
    public final boolean manuallyReviewed;
    public final String annotatedFilesJson;

    public CopyEntity(String sessionId, long id, String studentCode, int exemplar, double scoreOn20, double rawScore, double maximumScore, int correctCount, int totalQuestions, int ambiguousCount, boolean definitive, int scannedPages, long createdAt, boolean manuallyReviewed, String annotatedFilesJson) {
        // Only these two references go through Intrinsics.checkNotNullParameter. hashCode calls hashCode() on both
        // directly, so both must be non-null by then or hashing throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotatedFilesJson, "annotatedFilesJson");
        this.sessionId = sessionId;
        this.id = id;
        this.studentCode = studentCode;
        this.exemplar = exemplar;
        this.scoreOn20 = scoreOn20;
        this.rawScore = rawScore;
        this.maximumScore = maximumScore;
        this.correctCount = correctCount;
        this.totalQuestions = totalQuestions;
        this.ambiguousCount = ambiguousCount;
        this.definitive = definitive;
        this.scannedPages = scannedPages;
        this.createdAt = createdAt;
        this.manuallyReviewed = manuallyReviewed;
        this.annotatedFilesJson = annotatedFilesJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopyEntity)) {
            return false;
        }
        CopyEntity other = (CopyEntity) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(studentCode, other.studentCode)) {
            return false;
        }
        if (exemplar != other.exemplar) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN matches NaN and 0.0 does not match -0.0. A
        // copy whose score is NaN therefore still equals an identical copy.
        if (Double.compare(scoreOn20, other.scoreOn20) != 0) {
            return false;
        }
        if (Double.compare(rawScore, other.rawScore) != 0) {
            return false;
        }
        if (Double.compare(maximumScore, other.maximumScore) != 0) {
            return false;
        }
        if (correctCount != other.correctCount) {
            return false;
        }
        if (totalQuestions != other.totalQuestions) {
            return false;
        }
        if (ambiguousCount != other.ambiguousCount) {
            return false;
        }
        if (definitive != other.definitive) {
            return false;
        }
        if (scannedPages != other.scannedPages) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (manuallyReviewed != other.manuallyReviewed) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(annotatedFilesJson, other.annotatedFilesJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts at the sessionId hash times 31. Each helper then mixes in the
        // next field with multiplier 31, following the field declaration order.
        int result = sessionId.hashCode() * 31;
        int withId = HashUtils.hashLong(id, result, 31);
        String code = studentCode;
        int withCode = (withId + (code == null ? 0 : code.hashCode())) * 31;
        int withExemplar = ComposeHelper.hashInt(exemplar, withCode, 31);
        int withScore = ComposeHelper.hashDouble(scoreOn20, withExemplar, 31);
        int withRaw = ComposeHelper.hashDouble(rawScore, withScore, 31);
        int withMaximum = ComposeHelper.hashDouble(maximumScore, withRaw, 31);
        int withCorrect = ComposeHelper.hashInt(correctCount, withMaximum, 31);
        int withTotal = ComposeHelper.hashInt(totalQuestions, withCorrect, 31);
        // ambiguousCount is mixed first, and its result is fed straight in as the base for
        // definitive, which keeps declaration order without an extra local.
        int withDefinitive = HashUtils.hashBoolean(ComposeHelper.hashInt(ambiguousCount, withTotal, 31), 31, definitive);
        int withPages = ComposeHelper.hashInt(scannedPages, withDefinitive, 31);
        // Same nesting here: createdAt goes first, then manuallyReviewed, before the final field
        // is added without a further multiply.
        int withReviewed = HashUtils.hashBoolean(HashUtils.hashLong(createdAt, withPages, 31), 31, manuallyReviewed);
        return annotatedFilesJson.hashCode() + withReviewed;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; studentCode prints as null when absent.
        return "CopyEntity(sessionId=" + sessionId + ", id=" + id + ", studentCode=" + studentCode + ", exemplar=" + exemplar
                + ", scoreOn20=" + scoreOn20 + ", rawScore=" + rawScore + ", maximumScore=" + maximumScore
                + ", correctCount=" + correctCount + ", totalQuestions=" + totalQuestions
                + ", ambiguousCount=" + ambiguousCount + ", definitive=" + definitive + ", scannedPages=" + scannedPages
                + ", createdAt=" + createdAt + ", manuallyReviewed=" + manuallyReviewed
                + ", annotatedFilesJson=" + annotatedFilesJson + ")";
    }
}
