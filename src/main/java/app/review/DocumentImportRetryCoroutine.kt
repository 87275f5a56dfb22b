/*
 * Saves a document-import failure message as a technical error for the current variant when
 * diagnostics are enabled.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AppSettings
import app.backup.BackupRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
            sessionId = variant.value,
            errorCode = "DOCUMENT_IMPORT",
            safeMessage = message
        )
    }
}

/**
 * The record as ResultHandler type 1 launches it: the settings and session id states, the context
 * and the failure message; the trailing continuation is not used.
 */
class DocumentImportRetryCoroutine(
    private val settings: MutableState<AppSettings>,
    private val variant: MutableState<String>,
    private val context: Context,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        recordDocumentImportFailureDiagnosticIfEnabled(context, settings, variant, message)
}
