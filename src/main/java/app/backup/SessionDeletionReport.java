/*
 * Immutable value holding four counts from one session deletion: copies, annotated files deleted,
 * backups deleted and failed files. Equality, hashing and the text form all use these four ints,
 * so two reports with the same counts compare equal and hash alike.
 */
package app.backup;

import helpers.ComposeHelper;

public final class SessionDeletionReport {
    public final int annotatedFilesDeleted;
    public final int backupsDeleted;
    public final int copies;
    public final int failedFiles;

    /**
     * Parameter order is copies, annotated, backups, failed, which differs from the field
     * declaration order, so positional callers must follow the constructor and not the field list.
     */
    public SessionDeletionReport(int copies, int annotatedFilesDeleted, int backupsDeleted, int failedFiles) {
        this.copies = copies;
        this.annotatedFilesDeleted = annotatedFilesDeleted;
        this.backupsDeleted = backupsDeleted;
        this.failedFiles = failedFiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDeletionReport)) {
            return false;
        }
        SessionDeletionReport sessionDeletionReport = (SessionDeletionReport) obj;
        return this.copies == sessionDeletionReport.copies && this.annotatedFilesDeleted == sessionDeletionReport.annotatedFilesDeleted && this.backupsDeleted == sessionDeletionReport.backupsDeleted && this.failedFiles == sessionDeletionReport.failedFiles;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.failedFiles) + ComposeHelper.combine(this.backupsDeleted, ComposeHelper.combine(this.annotatedFilesDeleted, Integer.hashCode(this.copies) * 31, 31), 31);
    }

    /**
     * Example: counts 3, 2, 1, 0 print as SessionDeletionReport(copies=3, annotatedFilesDeleted=2,
     * backupsDeleted=1, failedFiles=0).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDeletionReport(copies=");
        sb.append(this.copies);
        sb.append(", annotatedFilesDeleted=");
        sb.append(this.annotatedFilesDeleted);
        sb.append(", backupsDeleted=");
        sb.append(this.backupsDeleted);
        sb.append(", failedFiles=");
        sb.append(this.failedFiles);
        sb.append(")");
        return sb.toString();
    }
}
