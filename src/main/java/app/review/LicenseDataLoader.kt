/*
 * Reads exam sessions and their tag and notes data on the IO dispatcher, then publishes them into
 * Compose state holders owned by the caller. An empty session list never replaces what is already
 * shown.
 */
package app.review

import android.content.Context
import app.backup.DatabaseManager
import app.exam.AnomalyDecision
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.Student
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLicenseData(
    context: Context,
    filterText: androidx.compose.runtime.MutableState<String?>,
    visibleItems: androidx.compose.runtime.MutableState<List<ExamSession>>,
    tags: androidx.compose.runtime.MutableState<List<Student>>,
    categories: androidx.compose.runtime.MutableState<List<CorrectedCopy>>,
    metadata: androidx.compose.runtime.MutableState<Map<String, AnomalyDecision>>
) {
    val loaded = withContext(Dispatchers.IO) {
        Pair(DatabaseManager.DEFAULT.loadAllManifests(context), filterText.value?.let { DatabaseManager.DEFAULT.loadSnapshot(context, it) })
    }
    if (loaded.first.isNotEmpty()) {
        // With filterText set, the list is published only if it holds a session with that id:
        // loaded ids [b1, c2] with filter a7 leave visibleItems unchanged.
        if (filterText.value != null) {
            val selected = loaded.first.firstOrNull { it.id == filterText.value }
            if (selected != null) {
                visibleItems.value = loaded.first
            }
        } else {
            visibleItems.value = loaded.first
        }
    }
    // Tags, categories and notes update whenever the second value is present, whatever happened to
    // the list.
    loaded.second?.let { roomData ->
        tags.value = roomData.students as List<Student>
        categories.value = roomData.copies as List<CorrectedCopy>
        metadata.value = roomData.anomalyDecisions as Map<String, AnomalyDecision>
    }
}
