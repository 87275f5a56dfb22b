/*
 * Restores an exam session through BackupRepository, forwarding the manifest JSON (key) and the
 * students, copies and anomaly decisions of the restore result (options).
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.ExamSession
import app.exam.SessionRestoreResult
import app.exam.AnomalyDecision
import app.exam.CorrectedCopy
import app.exam.Student
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SyncRequestTask(
  private val context: Context,
  private val request: ExamSession,
  private val handler: AmcSubject,
  private val key: String,
  private val options: SessionRestoreResult,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // Failures are ignored.
    runCatching {
      BackupRepository.restoreSession(
        context = context,
        session = request,
        subject = handler,
        sourceManifestJson = key,
        students = options.students.filterIsInstance<Student>(),
        copies = options.copies.filterIsInstance<CorrectedCopy>(),
        anomalyDecisions = (options.anomalyDecisions as Map<String, AnomalyDecision>),
      )
    }
  }
}
