/*
 * Exports a backup of one session from the current values of the staged sheets, editable answers,
 * locations and token. The outcome is then handed over on the main dispatcher. A returned file
 * goes to saveFileCoroutine along with the callback and the loading, error and success states. A
 * thrown exception goes to errorMessageCoroutine.
 */
package app.review

import android.content.Context
import app.exam.SessionBackup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun snapshotExporter(
    context: Context,
    sessionId: String,
    entriesState: androidx.compose.runtime.MutableState<List<StagedImportedSheet>>,
    listState: androidx.compose.runtime.MutableState<List<EditableAnswerEntry>>,
    mapState: androidx.compose.runtime.MutableState<Map<String, AmcLocation>>,
    tokenState: androidx.compose.runtime.MutableState<String?>,
    onResult: (File) -> Unit,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    errorState: androidx.compose.runtime.MutableState<String?>,
    successState: androidx.compose.runtime.MutableState<String?>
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
                saveFileCoroutine(context, file, onResult, tokenState, loadingState, errorState, successState)
            }
        }
        r.exceptionOrNull()?.let { e ->
            withContext(Dispatchers.Main) {
                errorMessageCoroutine(e, errorState, successState)
            }
        }
    }
}
