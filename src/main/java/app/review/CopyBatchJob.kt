/*
 * Saves the sheets chosen on the import review as corrected copies of the active session (the job
 * SelectedPhotosLauncher kind 0 launches behind the gate, SCAN_OR_IMPORT_COPY): each sheet's pages
 * are scored together (QuizScoring.mergeResults over the pages of its exemplar), its original and
 * corrected pages are kept, and the copy is saved with its audit event (CopySaver). The saved
 * sheets leave the review list; the sheets left stay the session's import draft (or the draft is
 * cleared when none is left). While it runs, busy is true and progress tells where it is; outcome
 * gets the summary, and onDone runs at the end.
 */
package app.review

import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import android.content.Context
import app.exam.CorrectedCopy
import app.exam.SessionStore
import app.interop.mergeResults
import app.manifest.AmcSubject
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyBatchJob(
    private val context: Context,
    private val onDone: x3.a_2,
    private val selected: List<*>,
    private val subject: AmcSubject,
    private val busy: I0.Z_2,
    private val progress: I0.Z_2,
    private val outcome: I0.Z_2,
    private val sheets: I0.Z_2,
    private val indices: Set<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        var saved = 0
        var skipped = 0
        val skippedSheets = ArrayList<Any?>()
        try {
            val sessionId = SessionStore(context).prefs.getString("active_session_id", null)
            if (sessionId == null) {
                outcome.value = "Aucune session active : les copies ne peuvent pas être enregistrées."
                return
            }
            var lastId = 0L
            selected.forEachIndexed { position, sheet ->
                progress.value = "Enregistrement de la copie ${position + 1}/${selected.size}…"
                val pages = (sheet as List<*>).filterIsInstance<CaptureAnalysis>()
                // Ids are creation times in milliseconds; copies saved within one millisecond take the next one.
                val id = maxOf(System.currentTimeMillis(), lastId + 1).also { lastId = it }
                val copy = withContext(Dispatchers.IO) { buildCopy(id, pages) }
                if (copy == null) {
                    skipped++
                    skippedSheets.add(sheet)
                } else {
                    CopySaver(context, sessionId, copy, false, null).invoke(scope)
                    saved++
                }
            }
            // The saved sheets leave the review; those left (unread ones included) are kept as the import draft.
            val all = (sheets.value as List<*>?).orEmpty()
            val remaining = ArrayList(all.filterIndexed { index, s -> index !in indices || s in skippedSheets })
            sheets.value = remaining
            @Suppress("UNCHECKED_CAST")
            ImportListRefresher(context, selected.filter { it !in skippedSheets }.flatMap { it as List<*> }, remaining, mutableStateOf(subject), mutableStateOf(sessionId), null)
                .invoke(scope)
            outcome.value = when {
                skipped == 0 -> "$saved copie(s) enregistrée(s)."
                else -> "$saved copie(s) enregistrée(s), $skipped non lisible(s)."
            }
        } finally {
            progress.value = null
            busy.value = false
        }
        onDone.b()
    }

    /** The copy of one sheet, or null when no page of it was read. */
    private fun buildCopy(id: Long, pages: List<CaptureAnalysis>): CorrectedCopy? {
        val results = pages.mapNotNull { it.correctionResult }
        val exemplar = results.firstOrNull()?.exemplar ?: return null
        val byPage = LinkedHashMap<Int, CaptureAnalysis>()
        pages.forEach { page -> page.correctionResult?.let { byPage[it.page] = page } }
        val result = mergeResults(exemplar, results, subject.answerKey[exemplar] ?: emptyMap<Any, Any>(),
            subject.questions[exemplar]) ?: return null
        val studentCode = pages.firstNotNullOfOrNull { it.identityResult?.code }
        replaceOriginalPages(context, id, byPage)
        val exported = exportCorrectedPages(context, id, byPage, result.scoreOn20, null, studentCode)
        return CorrectedCopy(
            id, subject.examId, subject.title, exemplar, result.scoreOn20, result.rawScore, result.maximumScore,
            result.correctCount, result.totalQuestions, result.ambiguousCount, result.definitive, byPage.size, id,
            studentCode, false, exported, flattenBlocks(result, false),
        )
    }
}
