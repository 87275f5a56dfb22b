/*
 * Builds a document-import status snapshot for a session from WorkManager. The work is located by
 * the queue's recorded id or by the session's unique work name, and its progress and output data
 * are copied into DocumentImportWorkStatus.
 */
package app.review

import android.content.Context
import amc.reader.DocumentImportWorkStatus
import androidx.work.WorkInfo
import androidx.work.WorkManager
import importing.DocumentImportRequestStore

suspend fun findImportWorkStatus(context: Context, sessionId: String): DocumentImportWorkStatus? {
    val workId = DocumentImportRequestStore.findRequest(context, sessionId)?.workId
    // Use the recorded work id when known, otherwise look the work up by its unique name.
    val info: WorkInfo? = if (workId != null) {
        // get() blocks the current thread until WorkManager's future completes.
        WorkManager.getInstance(context).getWorkInfoById(workId).get()
    } else {
        WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork("lorvavik-document-import-$sessionId")
            .get()
            .firstOrNull()
    }
    if (info == null) return null
    // Absent progress or output keys become zero counts or null text.
    val progress = info.progress
    val output = info.outputData
    return DocumentImportWorkStatus(
        info.id,
        info.state,
        progress.getString("message"),
        progress.getInt("current", 0),
        progress.getInt("total", 0),
        output.getInt("copy_count", 0),
        output.getString("error")
    )
}
