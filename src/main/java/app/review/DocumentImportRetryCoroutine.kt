/*
 * Saves a document-import failure message as a technical error for the current variant when
 * diagnostics are enabled.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AppSettings
import app.backup.BackupRepository

private suspend fun recordDocumentImportFailureDiagnosticIfEnabled(
    context: Context,
    settings: MutableState<AppSettings>,
    variant: MutableState<String>,
    message: String
) {
    if (!settings.value.diagnosticsEnabled) return
    // runCatching discards any save exception, so recording a diagnostic cannot fail the import
    // retry.
    runCatching {
        BackupRepository.saveTechnicalError(
            context = context,
            variant = variant.value,
            flow = "DOCUMENT_IMPORT",
            message = message
        )
    }
}
