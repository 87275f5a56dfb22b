/*
 * Deletes an exam session, but only after PdfValidityCheck returns true on the IO dispatcher, and
 * then resets the review screen's Compose state. When the check passes, the session is removed
 * from the stored list. The active-session preference is dropped if it points at this session, and
 * the session's own preference files are cleared. Then the most recently updated remaining session
 * becomes active and the listener runs. When the check fails, only the error state is set and
 * nothing is deleted.
 */
package app.review

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository
import app.exam.AnomalyDecision
import app.exam.ExamSession
import app.exam.SessionStore
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun deleteSessionAction(
    repository: SessionStore,
    session: ExamSession,
    listener: () -> Unit,
    context: Context,
    sessionsState: androidx.compose.runtime.MutableState<List<ExamSession>>,
    activeSessionIdState: androidx.compose.runtime.MutableState<String?>,
    resultState: androidx.compose.runtime.MutableState<AmcSubject?>,
    rosterState: androidx.compose.runtime.MutableState<List<String>>,
    anomaliesState: androidx.compose.runtime.MutableState<List<String>>,
    packageState: androidx.compose.runtime.MutableState<Map<String, AnomalyDecision>>,
    packageStatusState: androidx.compose.runtime.MutableState<Map<String, String?>>,
    resultsState: androidx.compose.runtime.MutableState<Uri?>,
    anomalyState: androidx.compose.runtime.MutableState<Uri?>,
    flagState: androidx.compose.runtime.MutableState<Boolean>,
    errorState: androidx.compose.runtime.MutableState<String?>
) {
    // The session's records and files are purged first; a file that could not be deleted stops here.
    val ok = withContext(Dispatchers.IO) {
        BackupRepository.purgeBackupFiles(context, session.id).failedFiles == 0
    }
    if (ok) {
        val id = session.id
        // If the id is not in the stored list, nothing is deleted, but the state below is still
        // reset and the listener still runs. SessionStore.delete forgets the stored active id only
        // when it is this session's; either way, the newest remaining session is made active below.
        if (repository.delete(id)) {
            // Each session keeps its own preference files, named from a prefix and the session id
            for (prefix in listOf(
                "lorvavik_results",
                "lorvavik_student_roster",
                "lorvavik_anomalies",
                "lorvavik_active_package"
            )) {
                // Mode 0 is Context.MODE_PRIVATE. clear() followed by apply() empties each file in
                // the background but does not delete the file itself.
                repository.context.getSharedPreferences(prefix + id, 0).edit().clear().apply()
            }
        }
        // The list is reloaded from the store after the save, so the state shows what saveSessions
        // persisted rather than the filtered copy.
        val current = repository.loadSessions().filterIsInstance<ExamSession>()
        sessionsState.value = current
        // The session with the largest updatedAt becomes active. For example, with sessions
        // updated at 100 and 250, the one at 250 is chosen. With no sessions left, active is null
        // and setActiveSession is not called.
        val active = sessionsState.value.maxByOrNull { it.updatedAt }?.also {
            repository.setActiveSession(it.id)
        }
        activeSessionIdState.value = active?.id
        resultState.value = null
        rosterState.value = emptyList()
        anomaliesState.value = emptyList()
        packageState.value = emptyMap()
        packageStatusState.value = emptyMap()
        resultsState.value = null
        anomalyState.value = null
        // The flag is true only when a session is still active.
        flagState.value = active != null
        listener()
    } else {
        errorState.value = "Erreur : la session n’a pas pu être supprimée complètement."
    }
}

/**
 * The job as StateUpdateAction kind 1 launches it: the store, the session, the listener, the
 * context and the eleven holders in the caller's order; the trailing continuation is not used.
 */
internal class DeleteSessionAction(
    private val repository: SessionStore,
    private val session: ExamSession,
    private val listener: () -> Any?,
    private val context: Context,
    private val sessionsState: MutableState<List<ExamSession>>,
    private val activeSessionIdState: MutableState<String?>,
    private val resultState: MutableState<AmcSubject?>,
    private val rosterState: MutableState<List<String>>,
    private val anomaliesState: MutableState<List<String>>,
    private val packageState: MutableState<Map<String, AnomalyDecision>>,
    private val packageStatusState: MutableState<Map<String, String?>>,
    private val resultsState: MutableState<Uri?>,
    private val anomalyState: MutableState<Uri?>,
    private val flagState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteSessionAction(
        repository, session, { listener() }, context, sessionsState, activeSessionIdState, resultState, rosterState,
        anomaliesState, packageState, packageStatusState, resultsState, anomalyState, flagState, errorState,
    )
}
