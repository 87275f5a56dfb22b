/*
 * Passes the path read from pathState at call time, along with context and store, to
 * DocumentImporter.restoreDraft and returns its result unchanged.
 */
package app.review

import android.content.Context
import amc.reader.DocumentImporter
import app.manifest.AmcSubject
import androidx.compose.runtime.MutableState

/** Restaure le brouillon importé ; l'appelant l'exécute sur le dispatcher I/O. */
class PdfImportJob(
    private val context: Context,
    private val store: AmcSubject,
    private val pathState: MutableState<String?>,
) {
    suspend fun invoke() = DocumentImporter.restoreDraft(context, pathState.value, store)
}
