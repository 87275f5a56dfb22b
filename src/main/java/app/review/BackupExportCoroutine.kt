/*
 * Copies a local backup file to a user-chosen content URI on the IO dispatcher, then passes one
 * success or failure message to the callback.
 */
package app.review

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

private suspend fun saveBackupToUri(onMessage: (String) -> Unit, context: Context, destination: Uri, source: File) {
    val saveState = withContext(Dispatchers.IO) {
        runCatching {
            // A null stream from the resolver is turned into an error, so both that and a copy
            // exception end as a failed Result.
            context.contentResolver.openOutputStream(destination, "w")?.use { output ->
                source.inputStream().use { input -> input.copyTo(output) }
            } ?: error("Destination non accessible")
        }
    }
    val message = if (saveState.isSuccess) {
        "Sauvegarde enregistrée dans l’emplacement choisi."
    } else {
        "Copie impossible dans l’emplacement choisi. La sauvegarde reste disponible dans LorvaVik."
    }
    onMessage(message)
}

/**
 * The copy as UiActionHandler mode 0 launches it: the message callback, the context, the chosen
 * destination and the backup file; the trailing continuation is not used.
 */
internal class BackupExportCoroutine(
    private val onMessage: (String) -> Any?,
    private val context: Context,
    private val destination: Uri,
    private val source: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveBackupToUri({ onMessage(it) }, context, destination, source)
}
