/*
 * Records an anomaly decision by saving the subject's anomaly map to the backup.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.CopyAnomaly
import app.exam.ReviewStatus

private suspend fun decideAnomaly(
    context: Context,
    subjectId: String,
    anomalies: Map<String, CopyAnomaly>,
    anomaly: CopyAnomaly,
    status: ReviewStatus
) {
    // Failures are swallowed; the caller does not react to the outcome.
    runCatching {
        // The whole map is passed with this anomaly's key. The chosen status appears only in the
        // detail text.
        BackupRepository.saveAnomalies(context, subjectId, anomalies, anomaly.key, "Décision d'anomalie : ${status.name}")
    }
}
