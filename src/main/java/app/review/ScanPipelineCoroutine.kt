/*
 * Saves a scan-pipeline failure message as a technical error for the current variant, but only
 * when diagnostics are enabled in the settings.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AppSettings
import app.backup.BackupRepository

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
            variant = variant.value,
            flow = "SCAN_PIPELINE",
            message = message
        )
    }
}
