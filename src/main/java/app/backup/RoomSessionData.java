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
     * students and copies are handed by name to Intrinsics.checkNotNullParameter, but anomalyDecisions is not; equals and
     * hashCode call methods on it directly, so it must not be null.
     */
    public RoomSessionData(List students, List copies, LinkedHashMap anomalyDecisions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(students, "students");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(copies, "copies");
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.students, roomSessionData.students) && kotlin.jvm.internal.Intrinsics.areEqual(this.copies, roomSessionData.copies) && this.anomalyDecisions.equals(roomSessionData.anomalyDecisions);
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
