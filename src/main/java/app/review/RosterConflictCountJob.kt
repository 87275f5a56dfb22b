/*
 * Checks the MANAGE_ROSTER permission first. It then takes the current student list once and runs
 * refreshRoster on the IO dispatcher, returning its matched count.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.CapabilityGate
import app.account.StepAction
import app.exam.CorrectedCopy
import app.exam.Student
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes the student matching off the main thread and counts the matched copies. Without the roster permission it navigates to the subscription screen instead. */
internal suspend fun countRosterConflicts(permissions: CapabilityGate, onNavigate: (AppScreen) -> Unit, examName: MutableState<List<Student>>, examId: MutableState<List<CorrectedCopy>>, context: Context, subjectData: MutableState<AmcSubject?>, annotationUri: MutableState<String?>): Int {
    if (!permissions.isAllowed(StepAction.MANAGE_ROSTER)) {
        onNavigate(AppScreen.SUBSCRIPTION)
        // The result is 0 after navigating, which is the same value a refresh that matched nothing
        // returns.
        return 0
    }

    // The local shadows the parameter. Reading .value once fixes the roster for the whole refresh,
    // even if the state changes in the meantime.
    val examName = examName.value
    return withContext(Dispatchers.IO) {
        refreshRoster(examId, context, examName, subjectData, annotationUri)
    }
}
