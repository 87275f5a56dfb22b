/*
 * Immutable value grouping a session's students, copies and anomaly-decision map. Equality and
 * hashing cover all three; the LinkedHashMap keeps insertion order, but map equality ignores
 * order.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.List;

import hashing.HashUtils;

public final class RoomSessionData {
    public final LinkedHashMap anomalyDecisions;
    public final List copies;
    public final List students;

    /**
     * students and copies are handed by name to y3.j_2.e, but anomalyDecisions is not; equals and
     * hashCode call methods on it directly, so it must not be null.
     */
    public RoomSessionData(List students, List copies, LinkedHashMap anomalyDecisions) {
        y3.j_2.e("students", students);
        y3.j_2.e("copies", copies);
        this.students = students;
        this.copies = copies;
        this.anomalyDecisions = anomalyDecisions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomSessionData)) {
            return false;
        }
        RoomSessionData roomSessionData = (RoomSessionData) obj;
        return y3.j_2.a(this.students, roomSessionData.students) && y3.j_2.a(this.copies, roomSessionData.copies) && this.anomalyDecisions.equals(roomSessionData.anomalyDecisions);
    }

    @Override
    public final int hashCode() {
        return this.anomalyDecisions.hashCode() + HashUtils.combineList(this.copies, this.students.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RoomSessionData(students=" + this.students + ", copies=" + this.copies + ", anomalyDecisions=" + this.anomalyDecisions + ")";
    }
}
