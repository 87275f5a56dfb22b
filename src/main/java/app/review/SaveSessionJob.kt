/*
 * Writes one audit event of a session action (CREATE, RENAME, CLOSE, REOPEN, DELETE ...) through
 * BackupRepository.updateCopyStatus, entity type SESSION, which also brings the session's row in
 * the database in line with the session store; runCatching discards any thrown exception and the
 * result.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Enregistre l'événement d'audit d'une session ; les erreurs sont ignorées. */
class SaveSessionJob(
    private val context: Context,
    private val sessionId: String?,
    private val entityId: String,
    private val action: String,
    private val summary: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        runCatching {
            BackupRepository.updateCopyStatus(context, sessionId, "SESSION", entityId, action, summary)
        }
    }
}
