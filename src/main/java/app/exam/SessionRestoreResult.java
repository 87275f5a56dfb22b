/*
 * Immutable bundle holding a subject, its manifest JSON, students, copies, a map of anomaly
 * decisions and an error message. Its single constructor takes a mask that can blank any subset of
 * these. equals, hashCode and toString cover all six fields.
 */
package app.exam;

import app.manifest.AmcSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionRestoreResult {
    public final AmcSubject packageData;
    public final String manifestJson;
    public final List students;
    public final List copies;
    public final Map anomalyDecisions;
    public final String error;

    /** Chaque bit positionné dans mask remplace l'argument correspondant par sa valeur par défaut (null ou vide). */
    public SessionRestoreResult(AmcSubject amcSubject, String str, List list, List list2, Map map, String str2, int mask) {
        Map decisions = (mask & 0x10) != 0 ? kotlin.collections.MapsKt.emptyMap() : map;
        AmcSubject subject = (mask & 1) != 0 ? null : amcSubject;
        String manifest = (mask & 2) != 0 ? null : str;
        List studentList = (mask & 4) != 0 ? kotlin.collections.EmptyList.INSTANCE : list;
        List copyList = (mask & 8) != 0 ? kotlin.collections.EmptyList.INSTANCE : list2;
        String errorMessage = (mask & 0x20) != 0 ? null : str2;
        // The lists and the map are stored by reference, without copying.
        this.packageData = subject;
        this.manifestJson = manifest;
        this.students = studentList;
        this.copies = copyList;
        this.anomalyDecisions = decisions;
        this.error = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRestoreResult)) {
            return false;
        }
        SessionRestoreResult sessionRestoreResult = (SessionRestoreResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageData, sessionRestoreResult.packageData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.manifestJson, sessionRestoreResult.manifestJson)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.students, sessionRestoreResult.students)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.copies, sessionRestoreResult.copies)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.anomalyDecisions, sessionRestoreResult.anomalyDecisions)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.error, sessionRestoreResult.error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // packageData, manifestJson and error hash as 0 when null. students, copies and
        // anomalyDecisions are dereferenced, so passing a null one with its mask bit clear makes
        // this throw.
        int packageHash = this.packageData == null ? 0 : this.packageData.hashCode();
        String str = this.manifestJson;
        return ((((((((packageHash * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.students.hashCode()) * 31) + this.copies.hashCode()) * 31) + this.anomalyDecisions.hashCode()) * 31
                + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionRestoreResult(packageData=" + this.packageData + ", manifestJson=" + this.manifestJson + ", students=" + this.students + ", copies=" + this.copies + ", anomalyDecisions=" + this.anomalyDecisions + ", error=" + this.error + ")";
    }
}
