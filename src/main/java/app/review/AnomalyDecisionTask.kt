/*
 * Records an anomaly decision by saving the subject's anomaly map to the backup.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.AnomalyDecision
import app.exam.CopyAnomaly
import app.exam.ReviewStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun decideAnomaly(
    context: Context,
    subjectId: String,
    anomalies: Map<String, AnomalyDecision>,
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

/**
 * The job AnomalyCardContent launches on IO after a decision: saves the session's decision map and
 * its audit event. The continuation argument is unused.
 */
class AnomalyDecisionTask(
    private val context: Context,
    private val sessionId: String,
    private val decisions: Map<String, AnomalyDecision>,
    private val anomaly: CopyAnomaly,
    private val status: ReviewStatus,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = decideAnomaly(context, sessionId, decisions, anomaly, status)
}
