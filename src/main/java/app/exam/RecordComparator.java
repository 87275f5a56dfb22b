/*
 * A single Comparator whose kind selects what is compared. Kinds 0 to 11 each order one record
 * type by one field, and any other kind uses the session ordering in the default branch. Kinds 1,
 * 2, 5 and 6 all compare CorrectedCopy ids the same way. Every branch casts both arguments, so a
 * comparator must only see the type its kind expects.
 */
package app.exam;

import app.backup.ScanDiagnosticEntity;

import kotlin.comparisons.ComparisonsKt;

import app.manifest.AnomalyBox;

import java.io.File;
import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public final int kind;
    
    public RecordComparator(final int kind) {
        this.kind = kind;
    }
    
    /**
     * The backup argument is not read; this constructor only selects kind 12, which reaches the
     * default branch.
     */
    public RecordComparator(final SessionBackup backup) {
        this.kind = 12;
    }
    
    @Override
    public final int compare(final Object o, final Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((AnomalyBox) o).question).compareTo(((AnomalyBox) obj).question);
            case 1:
                return Long.valueOf(((CorrectedCopy) o).id).compareTo(((CorrectedCopy) obj).id);
            case 2:
                return Long.valueOf(((CorrectedCopy) o).id).compareTo(((CorrectedCopy) obj).id);
            case 3:
                return Integer.valueOf(((PersistedResponse) o).question).compareTo(((PersistedResponse) obj).question);
            case 4:
                return Long.valueOf(((OriginalPage) o).copyId).compareTo(((OriginalPage) obj).copyId);
            case 5:
                return Long.valueOf(((CorrectedCopy) o).id).compareTo(((CorrectedCopy) obj).id);
            case 6:
                return Long.valueOf(((CorrectedCopy) o).id).compareTo(((CorrectedCopy) obj).id);
            case 7:
                return ComparisonsKt.compareValues(((Student) o).code, ((Student) obj).code);
            case 8: {
                // Copies without a student code sort after identified ones
                final String studentCode = ((CorrectedCopy) o).studentCode;
                // A code counts as missing when it is null or when StringsKt.isBlank holds for it. Since
                // false sorts before true, copies with a code come first.
                final Comparable missing = studentCode == null || kotlin.text.StringsKt.isBlank(studentCode);
                final String otherCode = ((CorrectedCopy) obj).studentCode;
                return missing.compareTo(otherCode == null || kotlin.text.StringsKt.isBlank(otherCode));
            }
            case 9: {
                final ReviewStatus status = ((CopyAnomaly) o).status;
                final ReviewStatus toReview = ReviewStatus.TO_REVIEW;
                // TO_REVIEW maps to false and any other status to true. So an anomaly to review
                // precedes a RESOLVED one, because false.compareTo(true) is -1.
                return Boolean.valueOf(status != toReview).compareTo(((CopyAnomaly) obj).status != toReview);
            }
            case 10:
                return Long.valueOf(((ScanDiagnosticEntity) o).createdAt).compareTo(((ScanDiagnosticEntity) obj).createdAt);
            case 11:
                return ComparisonsKt.compareValues(((File) o).getName(), ((File) obj).getName());
            // The operands are passed in swapped order: with tags 9 and 5, compare is negative for
            // the file tagged 9, placing it first.
            default:
                // Newest session first
                return Long.valueOf(SessionBackup.backupTimestamp((File) obj)).compareTo(Long.valueOf(SessionBackup.backupTimestamp((File) o)));
        }
    }
}
