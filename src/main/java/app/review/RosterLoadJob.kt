/*
 * Queries an exam's students on the IO dispatcher and publishes them to the state passed as
 * currentExamName.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.exam.Student
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs DB query off the main thread. */
internal suspend fun loadRoster(currentExamName: MutableState<List<Student>>, isLoading: MutableState<Boolean>, context: Context, examName: String) {
    val students = withContext(Dispatchers.IO) {
        loadRosterFromDatabase(context, examName)
    }
    currentExamName.value = students
    // This function only clears the flag. Setting it to true is left to the caller.
    isLoading.value = false
}
