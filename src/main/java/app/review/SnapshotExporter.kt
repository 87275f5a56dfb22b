/*
 * Exports a backup of one session from the current values of the students, copies, anomaly
 * decisions and backup label. The outcome is then handed over on the main dispatcher. A returned
 * file goes to SaveFileCoroutine along with the callback and the backups list, message and busy
 * states. A thrown exception goes to ErrorMessageCoroutine.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AnomalyDecision
import app.exam.CorrectedCopy
import app.exam.SessionBackup
import app.exam.Student
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

private suspend fun snapshotExporter(
    context: Context,
    sessionId: String,
    entriesState: androidx.compose.runtime.MutableState<List<Student>>,
    listState: androidx.compose.runtime.MutableState<List<CorrectedCopy>>,
    mapState: androidx.compose.runtime.MutableState<Map<String, AnomalyDecision>>,
    tokenState: androidx.compose.runtime.MutableState<String?>,
    onResult: (File) -> Any?,
    loadingState: androidx.compose.runtime.MutableState<List<File>>,
    errorState: androidx.compose.runtime.MutableState<String?>,
    successState: androidx.compose.runtime.MutableState<Boolean>
) {
    // The state values are read once, here, so later edits do not reach this export. Exactly one
    // of the two branches below runs.
    runCatching {
        SessionBackup.exportSession(
            context,
            sessionId,
            entriesState.value,
            listState.value,
            mapState.value,
            tokenState.value
        )
    }.let { r ->
        r.getOrNull()?.let { file ->
            withContext(Dispatchers.Main) {
                SaveFileCoroutine(context, file, onResult, tokenState, loadingState, errorState, successState, null).invokeSuspend(Unit)
            }
        }
        r.exceptionOrNull()?.let { e ->
            withContext(Dispatchers.Main) {
                ErrorMessageCoroutine(e, errorState, successState, null).invokeSuspend(Unit)
            }
        }
    }
}

/**
 * The export as SessionChangeTask mode 1 launches it: the context, the session's validated
 * manifest (given in the sessionId slot), the students, copies and anomaly decisions states, the
 * backup label, the callback, then the backups list, message and busy states; the trailing
 * continuation is not used.
 */
internal class SnapshotExporter(
    private val context: Context,
    private val manifest: String,
    private val studentsState: MutableState<List<Student>>,
    private val copiesState: MutableState<List<CorrectedCopy>>,
    private val decisionsState: MutableState<Map<String, AnomalyDecision>>,
    private val labelState: MutableState<String?>,
    private val onResult: (File) -> Any?,
    private val backupsState: MutableState<List<File>>,
    private val messageState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = snapshotExporter(
        context, manifest, studentsState, copiesState, decisionsState, labelState, onResult, backupsState,
        messageState, busyState,
    )
}
