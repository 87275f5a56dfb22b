/*
 * The two jobs launched on IO when the review of a scanned copy is finished (AccountSyncAction):
 * CopySaver keeps the copy in the session's database with its audit event, and
 * ImportListRefresher forgets the import batch just processed (its draft files) and keeps the
 * batches still to review as the session's import draft. Both swallow their failures: the copy
 * stays in the list shown, and the next save or import retries.
 */
package app.review

import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository
import app.exam.CorrectedCopy
import app.manifest.AmcSubject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves copy in session sessionId: "UPDATE" when a copy was edited, "CREATE" for a new one. */
class CopySaver(
    private val context: Context,
    private val sessionId: String,
    private val copy: CorrectedCopy,
    private val editing: Boolean,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            BackupRepository.saveCopy(context, sessionId, copy, if (editing) "UPDATE" else "CREATE",
                if (editing) "Copie corrigée de nouveau" else "Copie corrigée enregistrée")
        }
    }
}

/**
 * Deletes the draft files of the processed batch that no remaining batch uses, then saves the
 * remaining batches as the import draft of the session (or clears the draft when none is left).
 */
class ImportListRefresher(
    private val context: Context,
    private val processed: List<*>,
    private val remaining: ArrayList<*>,
    private val subject: MutableState<*>,
    private val sessionId: MutableState<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val batches = remaining as ArrayList<List<CaptureAnalysis>>
            DocumentImporter.cleanupDraftFiles(context, listOf(processed as List<CaptureAnalysis>), batches)
            val current = subject.value as AmcSubject?
            if (batches.isEmpty() || current == null) {
                DocumentImporter.clearDraft(context)
            } else {
                DocumentImporter.saveDraft(context, sessionId.value as String?, current, batches)
            }
        }
    }
}
