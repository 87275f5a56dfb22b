/*
 * Snapshot of one import job's progress: the work id, the WorkManager state, an optional message,
 * current and total counts, a copy count and an optional error. Equality and hashing cover every
 * field, and toString prints the state by its name.
 */
package amc.reader;

import androidx.work.WorkInfo;

import helpers.ComposeHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class DocumentImportWorkStatus {
    public final UUID workId;
    public final WorkInfo.State state;
    public final String message;
    public final int current;
    public final int total;
    public final int copyCount;
    public final String error;

    /**
     * state is null-checked before anything is stored. workId is not
     * checked here, but it must be non-null because equals and hashCode call methods on it.
     */
    public DocumentImportWorkStatus(UUID workId, WorkInfo.State state, String message, int current, int total, int copyCount, String error) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.workId = workId;
        this.state = state;
        this.message = message;
        this.current = current;
        this.total = total;
        this.copyCount = copyCount;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentImportWorkStatus)) {
            return false;
        }
        DocumentImportWorkStatus documentImportWorkStatus = (DocumentImportWorkStatus) obj;
        // message and error are compared with areEqual, so two nulls match, while workId uses
        // equals directly.
        if (this.workId.equals(documentImportWorkStatus.workId) && this.state == documentImportWorkStatus.state && Intrinsics.areEqual(this.message, documentImportWorkStatus.message) && this.current == documentImportWorkStatus.current && this.total == documentImportWorkStatus.total && this.copyCount == documentImportWorkStatus.copyCount && Intrinsics.areEqual(this.error, documentImportWorkStatus.error)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from workId and then folds in state and message, with a null
     * message counting as 0. current, total and copyCount follow through hashCombine, and error
     * comes last with no trailing multiply.
     */
    public final int hashCode() {
        int stateHash = (this.state.hashCode() + (this.workId.hashCode() * 31)) * 31;
        String statusMessage = this.message;
        int iHashCode = (stateHash + (statusMessage == null ? 0 : statusMessage.hashCode())) * 31;
        int iHashCombine = ComposeHelper.hashCombine(this.copyCount, ComposeHelper.hashCombine(this.total, ComposeHelper.hashCombine(this.current, iHashCode, 31), 31), 31);
        String errorText = this.error;
        return iHashCombine + (errorText != null ? errorText.hashCode() : 0);
    }

    public final String toString() {
        return "DocumentImportWorkStatus(id=" + this.workId + ", state=" + this.state + ", message=" + this.message + ", current=" + this.current + ", total=" + this.total + ", copyCount=" + this.copyCount + ", error=" + this.error + ")";
    }
}
