/*
 * When diagnostics are enabled, stores the scan analysis for the current variant, dropping any
 * exception thrown by the save.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.AppSettings
import app.backup.BackupRepository
import amc.reader.CaptureAnalysis

private suspend fun recordScanResultDiagnosticIfEnabled(
    context: Context,
    settings: MutableState<AppSettings>,
    variant: MutableState<String>,
    analysis: CaptureAnalysis
) {
    // The setting is read when the call is made.
    if (!settings.value.diagnosticsEnabled) return
    runCatching {
        BackupRepository.saveScanResult(context, variant.value, analysis)
    }
}
