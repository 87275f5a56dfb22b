/*
 * Re-runs student matching on every corrected copy and backs each updated copy up under the
 * current exam name. It then publishes the list on the main dispatcher and returns how many copies
 * point to a student in the roster.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.BackupRepository
import app.exam.CorrectedCopy
import app.exam.Student
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs annotation-to-student correction off the main thread. */
internal suspend fun refreshRoster(annotations: MutableState<List<CorrectedCopy>>, context: Context, students: List<Student>, annotationData: MutableState<AmcSubject?>, annotationUri: MutableState<String?>): Int {
    val updated = annotations.value.map { applyCorrections(context, it, annotationData.value, students) }
    val examName = annotationUri.value
    // When no exam name is set, the backups are skipped but the updated list is still published.
    if (examName != null) {
        updated.forEach { annotation ->
            runCatching {
                // Each save has its own runCatching, so one failing backup does not stop the
                // others.
                BackupRepository.saveCopy(context, examName, annotation, "ROSTER_REFRESH", "Association étudiant et annotation actualisées manuellement")
            }
        }
    }
    // The publishing job is a coroutine lambda that never suspends: run in this scope, it sets the list.
    withContext(Dispatchers.Main) {
        SubjectListUpdate(updated, annotations as I0.Z_2, null).e(this, null)
    }
    // Example: copies with codes A, blank, null and Z, checked against a roster holding only A,
    // give a count of 1.
    return updated.count { annotation ->
        val code = annotation.studentCode
        code != null && code.isNotBlank() && students.any { it.code == annotation.studentCode }
    }
}
