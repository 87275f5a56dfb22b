/*
 * Restores an exam session through BackupRepository, forwarding the key and three fields of
 * options.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.exam.ExamSession
import app.exam.SessionRestoreResult
import app.manifest.AmcSubject

class SyncRequestTask(
  private val context: Context,
  private val request: ExamSession,
  private val handler: AmcSubject,
  private val key: String,
  private val options: SessionRestoreResult,
) {
  suspend fun run() {
    // Failures are ignored.
    runCatching {
      BackupRepository.restoreSession(
        context = context,
        session = request,
        subject = handler,
        studentsQuestionCoefficients = key,
        anomaliesResponseTextConverter = options.students,
        zipProgressCallback = options.copies,
        sourceDeleter = options.anomalyDecisions,
      )
    }
  }
}
