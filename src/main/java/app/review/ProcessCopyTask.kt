/*
 * Deletes a corrected copy from a subject's backup by the copy's id.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.CorrectedCopy

private suspend fun processCopy(
    context: Context,
    subjectId: String,
    copy: CorrectedCopy
) {
    // Failures are swallowed; the caller does not react to the outcome.
    runCatching {
        BackupRepository.deleteCopy(context, subjectId, copy.id)
    }
}
