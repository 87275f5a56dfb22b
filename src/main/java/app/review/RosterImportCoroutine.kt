/*
 * Applies roster corrections to every corrected copy, saves the roster and the updated copies when
 * an organization is given, then hands the rows to ManifestMatchJob on the main thread.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository
import app.exam.CorrectedCopy
import app.exam.Student
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun rosterImportCoroutine(
    organizationId: String?,
    rawRows: List<CorrectedCopy>,
    appContext: Context,
    extras: List<Student>,
    subject: AmcSubject?,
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
    // The match job is a coroutine lambda that never suspends: run in this scope, it publishes the rows.
    withContext(Dispatchers.Main) { ManifestMatchJob(organizationId, rows, currentHolder as I0.Z_2, targetHolder as I0.Z_2, null).e(this, null) }
}

/**
 * The job as the roster confirmation (CheckoutActionLambda kind 0) launches it: the session id,
 * the copies, the context, the students, the subject, then the session-id and copies holders the
 * relinked copies are published to; the trailing continuation is not used.
 */
internal class RosterImportCoroutine(
    private val organizationId: String?,
    private val rawRows: List<CorrectedCopy>,
    private val appContext: Context,
    private val extras: List<Student>,
    private val subject: AmcSubject?,
    private val currentHolder: MutableState<Any?>,
    private val targetHolder: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        rosterImportCoroutine(organizationId, rawRows, appContext, extras, subject, currentHolder, targetHolder)
}
