/*
 * Saves the current import error text as a DOCUMENT_IMPORT technical error; runCatching returns
 * any repository failure in the Result instead of throwing.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository

private suspend fun saveDocumentImportError(context: Context, variant: String, errorMessage: MutableState<String?>): Result<Unit> =
    runCatching {
        BackupRepository.saveTechnicalError(
            context = context,
            sessionId = variant,
            errorCode = "DOCUMENT_IMPORT",
            safeMessage = errorMessage.value ?: ""
        )
    }
