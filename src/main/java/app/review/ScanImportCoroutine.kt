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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The diagnostic record of one scan, launched as a coroutine block by CaptureResultHandler. */
class ScanImportCoroutine(
    private val settings: MutableState<AppSettings>,
    private val context: Context,
    private val analysis: CaptureAnalysis,
    private val variant: MutableState<String>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recordScanResultDiagnosticIfEnabled(context, settings, variant, analysis)
    }
}
