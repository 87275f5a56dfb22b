/*
 * Holds the outcome of a roster import: the students kept, an optional error message and the codes
 * that occurred more than once. The constructor takes a bit mask that replaces chosen arguments
 * with fixed values. Equality, hashing and the text form all use the same three fields.
 */
package app.exam;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StudentRosterImportResult {
    public final List students;
    public final String error;
    public final Set duplicateCodes;

    public StudentRosterImportResult(ArrayList arrayList, String str, LinkedHashSet linkedHashSet, int defaultsMask) {
        List list;
        Set set;
        // Bit 1 replaces the students with the empty list, bit 4 replaces the duplicate codes with
        // the empty set, and bit 2 forces the error to null; the parser passes 2 and so keeps its own
        // collections.
        if ((defaultsMask & 1) != 0) {
            list = kotlin.collections.EmptyList.INSTANCE;
        } else {
            list = arrayList;
        }
        if ((defaultsMask & 4) != 0) {
            set = kotlin.collections.SetsKt.emptySet();
        } else {
            set = linkedHashSet;
        }
        if ((defaultsMask & 2) != 0) {
            str = null;
        }
        this.students = list;
        this.error = str;
        this.duplicateCodes = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentRosterImportResult)) {
            return false;
        }
        StudentRosterImportResult studentRosterImportResult = (StudentRosterImportResult) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.students, studentRosterImportResult.students) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, studentRosterImportResult.error) && kotlin.jvm.internal.Intrinsics.areEqual(this.duplicateCodes, studentRosterImportResult.duplicateCodes);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.students.hashCode() * 31;
        String str = this.error;
        // The fields combine as (students * 31 + error) * 31 + duplicates, with 0 for a null
        // error. A student hash of 1 and a duplicate hash of 2 give (31 + 0) * 31 + 2 = 963.
        return this.duplicateCodes.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "StudentRosterImportResult(students=" + this.students + ", error=" + this.error + ", duplicateCodes=" + this.duplicateCodes + ")";
    }
}
