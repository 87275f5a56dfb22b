/*
 * Reads exam sessions and their tag and notes data on the IO dispatcher, then publishes them into
 * Compose state holders owned by the caller. An empty session list never replaces what is already
 * shown.
 */
package app.review

import android.content.Context
import app.exam.ExamSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLicenseData(
    context: Context,
    filterText: androidx.compose.runtime.MutableState<String?>,
    visibleItems: androidx.compose.runtime.MutableState<List<ExamSession>>,
    tags: androidx.compose.runtime.MutableState<List<StudentTag>>,
    categories: androidx.compose.runtime.MutableState<List<MethodTag>>,
    metadata: androidx.compose.runtime.MutableState<Map<String, SessionNotes>>
) {
    val loaded = withContext(Dispatchers.IO) {
        DurationFormat.loadSessions(context, filterText.value)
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
        tags.value = roomData.studentTags
        categories.value = roomData.methodTags
        metadata.value = roomData.sessionNotes
    }
}
