/*
 * Saves a changed copy to the subject's backup with an action label and detail text.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.CorrectedCopy

internal suspend fun updateCopyIdentity(
    context: Context,
    subjectId: String,
    copy: CorrectedCopy,
    regrade: Boolean
) {
    // Failures are swallowed; the caller does not react to the outcome.
    runCatching {
        // With regrade true the save is logged as "REGRADE"; otherwise it is logged as "UPDATE".
        val action = if (regrade) "REGRADE" else "UPDATE"
        val details = if (regrade) "Copie recorrigée avec Zoom AMC" else "Identité de la copie modifiée"
        BackupRepository.saveCopy(context, subjectId, copy, action, details)
    }
}
