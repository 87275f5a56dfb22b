/*
 * The document-import queue of each session. enqueue keeps the request (work id, kind, selected
 * URIs) in the lorvavik_document_imports preferences under the session id, then queues
 * DocumentImportWorker with the session id as unique work lorvavik-document-import-<sessionId>.
 * A new import for a session replaces its request and any import of it still queued or running.
 * The request stays after the work ends, so its work id still finds the work's last status.
 */
package importing

import amc.reader.DocumentImportRequest
import amc.reader.DocumentKind
import android.content.Context
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import org.json.JSONArray
import org.json.JSONObject
import org.lorvavik.mobile.scanner.DocumentImportWorker
import java.util.UUID

object DocumentImportRequestStore {
    private const val PREFERENCES = "lorvavik_document_imports"

    /** Name of the unique work of a session; TaskDispatcher cancels it and the status reads it. */
    @JvmStatic
    fun uniqueWorkName(sessionId: String): String = "lorvavik-document-import-$sessionId"

    @JvmStatic
    fun enqueue(context: Context, sessionId: String?, kind: DocumentKind, uris: List<Uri>): UUID {
        if (sessionId.isNullOrBlank()) throw IllegalArgumentException("Aucune session active pour l’import.")
        if (uris.isEmpty()) throw IllegalArgumentException("Aucun document sélectionné.")
        val work = OneTimeWorkRequest.Builder(DocumentImportWorker::class.java)
            .setInputData(workDataOf("session_id" to sessionId))
            .build()
        // The request is written before the work is queued, so the worker always finds it.
        val request = JSONObject()
            .put("workId", work.id.toString())
            .put("kind", kind.name)
            .put("uris", JSONArray(uris.map { it.toString() }))
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(sessionId, request.toString())
            .commit()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(uniqueWorkName(sessionId), ExistingWorkPolicy.REPLACE, work)
        return work.id
    }

    /** The last import request of the session, or null when none was kept (or it is unreadable). */
    @JvmStatic
    fun findRequest(context: Context, sessionId: String): DocumentImportRequest? {
        val text = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(sessionId, null)
            ?: return null
        return runCatching {
            val json = JSONObject(text)
            val uris = json.getJSONArray("uris")
            DocumentImportRequest(
                UUID.fromString(json.getString("workId")),
                DocumentKind.valueOf(json.getString("kind")),
                ArrayList((0 until uris.length()).map { Uri.parse(uris.getString(it)) })
            )
        }.getOrNull()
    }
}
