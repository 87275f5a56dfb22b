/*
 * Immutable bundle of one session's subject, session row and its student, copy, response and
 * anomaly lists. Every field is compared and hashed by calling its own methods directly, so all
 * six must be non-null for equals and hashCode to work.
 */
package app.backup;

import java.util.ArrayList;

public final class RoomSessionSnapshot {
    public final ArrayList anomalies;
    public final ArrayList copies;
    public final ArrayList responses;
    public final SessionEntity session;
    public final ArrayList students;
    public final SubjectEntity subject;

    public RoomSessionSnapshot(SubjectEntity subject, SessionEntity session, ArrayList students, ArrayList copies, ArrayList responses, ArrayList anomalies) {
        this.subject = subject;
        this.session = session;
        this.students = students;
        this.copies = copies;
        this.responses = responses;
        this.anomalies = anomalies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomSessionSnapshot)) {
            return false;
        }
        RoomSessionSnapshot roomSessionSnapshot = (RoomSessionSnapshot) obj;
        return this.subject.equals(roomSessionSnapshot.subject) && this.session.equals(roomSessionSnapshot.session) && this.students.equals(roomSessionSnapshot.students) && this.copies.equals(roomSessionSnapshot.copies) && this.responses.equals(roomSessionSnapshot.responses) && this.anomalies.equals(roomSessionSnapshot.anomalies);
    }

    /**
     * Folds the six hashes in declaration order: subject*31 plus session, times 31 plus students,
     * and so on, with anomalies added last and not multiplied. With every hash equal to 1 the
     * result is 29583456; larger values wrap around in int arithmetic.
     */
    @Override
    public final int hashCode() {
        return this.anomalies.hashCode() + ((this.responses.hashCode() + ((this.copies.hashCode() + ((this.students.hashCode() + ((this.session.hashCode() + (this.subject.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RoomSessionSnapshot(subject=" + this.subject + ", session=" + this.session + ", students=" + this.students + ", copies=" + this.copies + ", responses=" + this.responses + ", anomalies=" + this.anomalies + ")";
    }
}
