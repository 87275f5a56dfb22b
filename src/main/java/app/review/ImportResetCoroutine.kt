/*
 * Clears the saved import draft through DocumentImporter; ClearImportCacheTask runs it when an
 * import review is cancelled.
 */
package app.review

import android.content.Context
import amc.reader.DocumentImporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun resetPersonalCopy(context: Context) {
    DocumentImporter.clearDraft(context)
}

/** Clears the saved import draft (launched as a coroutine block by the Java callers). */
class ClearImportCacheTask(private val context: Context, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetPersonalCopy(context)
    }
}
