/*
 * Wraps the scan-result backup in runCatching, so any exception it throws, even cancellation, is
 * caught and discarded here.
 */
package app.review

import amc.reader.CaptureAnalysis
import android.content.Context
import app.backup.BackupRepository

/** Persists a scan result to the backup repository; failures are ignored. */
internal suspend fun saveRoster(context: Context, examName: String, annotations: CaptureAnalysis) {
    runCatching {
        BackupRepository.saveScanResult(context, examName, annotations)
    }
}
