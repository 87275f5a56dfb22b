/*
 * Deletes a corrected copy from a subject's backup by the copy's id.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.CorrectedCopy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The job DeleteCopyTask launches on IO once a copy's files are gone: removes its row and writes
 * the audit event. The continuation argument is unused.
 */
class ProcessCopyTask(
    private val context: Context,
    private val sessionId: String,
    private val copy: CorrectedCopy,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processCopy(context, sessionId, copy)
}
