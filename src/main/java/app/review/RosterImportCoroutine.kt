/*
 * Applies roster corrections to every corrected copy, saves the roster and the updated copies when
 * an organization is given, then hands the rows to ManifestMatchJob on the main thread.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository
import app.exam.CorrectedCopy
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun rosterImportCoroutine(
    organizationId: String?,
    rawRows: List<CorrectedCopy>,
    appContext: Context,
    extras: List<ExamRosterStudent>,
    subject: AmcSubject,
    currentHolder: MutableState<Any?>,
    targetHolder: MutableState<Any?>,
) {
    // A null organization skips all persistence, and a failed roster import is swallowed.
    organizationId?.let { runCatching { BackupRepository.importStudentRoster(appContext, it, extras) } }
    val rows = rawRows.map { applyCorrections(appContext, it, subject, extras) }
    // Each save has its own runCatching, so one failed copy does not stop the others from being
    // saved.
    organizationId?.let { id ->
        rows.forEach { runCatching { BackupRepository.saveCopy(appContext, id, it, "ROSTER_LINK", "Identité et annotation actualisées après import de la liste") } }
    }
    withContext(Dispatchers.Main) { ManifestMatchJob(organizationId, rows, currentHolder, targetHolder) }
}
