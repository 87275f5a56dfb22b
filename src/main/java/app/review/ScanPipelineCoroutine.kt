/*
 * Saves a scan-pipeline failure message as a technical error for the current variant, but only
 * when diagnostics are enabled in the settings.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AppSettings
import app.backup.BackupRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun recordScanFailureDiagnosticIfEnabled(
    context: Context,
    settings: MutableState<AppSettings>,
    variant: MutableState<String>,
    message: String
) {
    if (!settings.value.diagnosticsEnabled) return
    // An exception from the save is caught and dropped, so it never reaches the caller.
    runCatching {
        BackupRepository.saveTechnicalError(
            context = context,
            sessionId = variant.value,
            errorCode = "SCAN_PIPELINE",
            safeMessage = message
        )
    }
}

/**
 * The record as ResultHandler type 0 launches it: the settings and session id states, the context
 * and the failure message; the trailing continuation is not used.
 */
class ScanPipelineCoroutine(
    private val settings: MutableState<AppSettings>,
    private val variant: MutableState<String>,
    private val context: Context,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recordScanFailureDiagnosticIfEnabled(context, settings, variant, message)
}
