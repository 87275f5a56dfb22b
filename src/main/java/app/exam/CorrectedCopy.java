/*
 * Immutable record of one graded exam copy: identity fields, scores, answer counts, review flags
 * and two raw lists of annotated files and responses. The constructor stores every argument as
 * given. copy() builds a variant of an existing instance, using a bit mask to choose, field by
 * field, between the source value and a new argument. equals, hashCode and toString all cover the
 * same seventeen fields in declaration order, so a field added later must go into all three to
 * keep equal objects hashing alike.
 */
package app.exam;

import java.util.ArrayList;
import java.util.List;

/** Copie corrigée. */
public final class CorrectedCopy {
    public final long id;
    public final String examId;
    public final String examTitle;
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
    public final String studentCode; // null si identité non lue
    public final boolean manuallyReviewed;
    /**
     * Both lists are raw and held by reference, since the constructor does not copy them. Changes
     * made through the caller's list therefore show up here and in equals and hashCode.
     */
    public final List<String> annotatedFiles;
    public final List<PersistedResponse> responses;

    /**
     * No argument is checked here. A null examId, examTitle or list is accepted, but it later
     * makes hashCode throw NullPointerException.
     */
    public CorrectedCopy(long id, String examId, String examTitle, int exemplar, double scoreOn20, double rawScore, double maximumScore, int correctCount, int totalQuestions, int ambiguousCount, boolean definitive, int scannedPages, long createdAt, String studentCode, boolean manuallyReviewed, List<String> annotatedFiles, List<PersistedResponse> responses) {
        this.id = id;
        this.examId = examId;
        this.examTitle = examTitle;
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
        this.studentCode = studentCode;
        this.manuallyReviewed = manuallyReviewed;
        this.annotatedFiles = annotatedFiles;
        this.responses = responses;
    }

    /**
     * Copie de source : chaque bit positionné dans mask conserve la valeur de source.
     * Sans le bit 0x4000, manuallyReviewed passe à true.
     */
    public static CorrectedCopy copy(CorrectedCopy source, double scoreOn20, double rawScore, double maximumScore, int correctCount, int totalQuestions, int ambiguousCount, boolean definitive, String studentCode, ArrayList annotatedFiles, ArrayList responses, int mask) {
        // id, examId, examTitle, exemplar, scannedPages and createdAt always come from source, and
        // bits 0x1 to 0x8, 0x800 and 0x1000 have no effect. Example: mask 0xFFF0 sets every bit
        // from 0x10 to 0x8000, so every field is kept, manuallyReviewed included, and only
        // responses comes from the argument. Mask 0 takes every variable field from the arguments
        // and sets manuallyReviewed to true.
        return new CorrectedCopy(
                source.id, source.examId, source.examTitle, source.exemplar,
                (mask & 0x10) != 0 ? source.scoreOn20 : scoreOn20,
                (mask & 0x20) != 0 ? source.rawScore : rawScore,
                (mask & 0x40) != 0 ? source.maximumScore : maximumScore,
                (mask & 0x80) != 0 ? source.correctCount : correctCount,
                (mask & 0x100) != 0 ? source.totalQuestions : totalQuestions,
                (mask & 0x200) != 0 ? source.ambiguousCount : ambiguousCount,
                (mask & 0x400) != 0 ? source.definitive : definitive,
                source.scannedPages, source.createdAt,
                (mask & 0x2000) != 0 ? source.studentCode : studentCode,
                (mask & 0x4000) != 0 ? source.manuallyReviewed : true,
                (mask & 0x8000) != 0 ? source.annotatedFiles : annotatedFiles,
                (mask & 0x10000) != 0 ? source.responses : responses
        );
    }

    /**
     * These are positional accessors: component1 returns the first constructor argument, id, and
     * component14 returns the fourteenth, studentCode, which may be null.
     */
    public final long component1() {
        return id;
    }

    public final String component14() {
        return studentCode;
    }

    /**
     * Doubles go through Double.compare, so two NaN scores count as equal while 0.0 and -0.0
     * differ, which matches Double.hashCode in hashCode. Reference fields are compared with
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CorrectedCopy)) return false;
        CorrectedCopy copy = (CorrectedCopy) other;
        if (id != copy.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(examId, copy.examId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(examTitle, copy.examTitle)) return false;
        if (exemplar != copy.exemplar) return false;
        if (Double.compare(scoreOn20, copy.scoreOn20) != 0) return false;
        if (Double.compare(rawScore, copy.rawScore) != 0) return false;
        if (Double.compare(maximumScore, copy.maximumScore) != 0) return false;
        if (correctCount != copy.correctCount) return false;
        if (totalQuestions != copy.totalQuestions) return false;
        if (ambiguousCount != copy.ambiguousCount) return false;
        if (definitive != copy.definitive) return false;
        if (scannedPages != copy.scannedPages) return false;
        if (createdAt != copy.createdAt) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(studentCode, copy.studentCode)) return false;
        if (this.manuallyReviewed != copy.manuallyReviewed) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(annotatedFiles, copy.annotatedFiles)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(responses, copy.responses);
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier chain over the same fields in the same order as equals.
        // Only studentCode is null-tolerant, and it contributes 0 when absent.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.examId.hashCode();
        result = 31 * result + this.examTitle.hashCode();
        result = 31 * result + Integer.hashCode(this.exemplar);
        result = 31 * result + Double.hashCode(this.scoreOn20);
        result = 31 * result + Double.hashCode(this.rawScore);
        result = 31 * result + Double.hashCode(this.maximumScore);
        result = 31 * result + Integer.hashCode(this.correctCount);
        result = 31 * result + Integer.hashCode(this.totalQuestions);
        result = 31 * result + Integer.hashCode(this.ambiguousCount);
        result = 31 * result + Boolean.hashCode(this.definitive);
        result = 31 * result + Integer.hashCode(this.scannedPages);
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + (this.studentCode == null ? 0 : this.studentCode.hashCode());
        result = 31 * result + Boolean.hashCode(this.manuallyReviewed);
        result = 31 * result + this.annotatedFiles.hashCode();
        return result * 31 + this.responses.hashCode();
    }

    /**
     * Prints every field, including both lists through their own toString.
     */
    @Override
    public final String toString() {
        return "CorrectedCopy(id=" + this.id + ", examId=" + this.examId + ", examTitle=" + this.examTitle + ", exemplar=" + this.exemplar + ", scoreOn20=" + this.scoreOn20 + ", rawScore=" + this.rawScore + ", maximumScore=" + this.maximumScore + ", correctCount=" + this.correctCount + ", totalQuestions=" + this.totalQuestions + ", ambiguousCount=" + this.ambiguousCount + ", definitive=" + this.definitive + ", scannedPages=" + this.scannedPages + ", createdAt=" + this.createdAt + ", studentCode=" + this.studentCode + ", manuallyReviewed=" + this.manuallyReviewed + ", annotatedFiles=" + this.annotatedFiles + ", responses=" + this.responses + ')';
    }
}
