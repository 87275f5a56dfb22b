/*
 * Immutable record of a locally stored exam session, open while closedAt is null and closed once
 * it holds a timestamp. copy() derives updated sessions whose id, exam and creation time never
 * change, and equals and hashCode cover all seven fields.
 */
package app.exam;

/** Session d'examen locale. */
public final class ExamSession {
    public final String id;
    public final String name;
    public final String examId;
    public final String examTitle;
    public final long createdAt;
    /**
     * Set by the caller on every copy(); nothing here checks that it is not earlier than
     * createdAt.
     */
    public final long updatedAt;
    public final Long closedAt; // null tant que la session est ouverte

    public ExamSession(String id, String name, String examId, String examTitle, long createdAt, long updatedAt, Long closedAt) {
        this.id = id;
        this.name = name;
        this.examId = examId;
        this.examTitle = examTitle;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.closedAt = closedAt;
    }

    /** Copie de source : les bits 0x2 et 0x40 de mask conservent respectivement name et closedAt de source. */
    public static ExamSession copy(ExamSession source, String name, long updatedAt, Long closedAt, int mask) {
        // updatedAt always comes from the argument, while id, examId, examTitle and createdAt
        // always come from source. Example: copy(s, null, t, t, 2) keeps the name, stamps
        // updatedAt with t and closes the session at t. With mask 0x40 instead, the closing state
        // is kept and the session takes the new name.
        return new ExamSession(
                source.id,
                (mask & 2) != 0 ? source.name : name,
                source.examId,
                source.examTitle,
                source.createdAt,
                updatedAt,
                (mask & 0x40) != 0 ? source.closedAt : closedAt
        );
    }

    public final String component1() {
        return id;
    }

    /**
     * True as soon as closedAt is set, whatever its value.
     */
    public final boolean isClosed() {
        return this.closedAt != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExamSession)) return false;
        ExamSession session = (ExamSession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, session.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, session.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(examId, session.examId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(examTitle, session.examTitle)) return false;
        if (createdAt != session.createdAt) return false;
        if (updatedAt != session.updatedAt) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(closedAt, session.closedAt);
    }

    /**
     * closedAt is the only field hashed null-safely; a null id, name, examId or examTitle makes
     * this throw.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.examId.hashCode();
        result = 31 * result + this.examTitle.hashCode();
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.updatedAt);
        return result * 31 + (this.closedAt == null ? 0 : this.closedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "ExamSession(id=" + this.id + ", name=" + this.name + ", examId=" + this.examId + ", examTitle=" + this.examTitle + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", closedAt=" + this.closedAt + ')';
    }
}
