/*
 * Copies a local backup file to a user-chosen content URI on the IO dispatcher, then passes one
 * success or failure message to the callback.
 */
package app.review

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
