/*
 * Runs the draft restore on the I/O dispatcher, then, back on the caller's context, ends loading.
 * It either reports an empty result as an error or publishes the reports and navigates to the PDF
 * import review screen.
 */
package app.review

import amc.reader.CaptureAnalysis
import android.content.Context
import app.manifest.AmcSubject
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Coordonne l'import puis laisse l'écran appliquer l'effet de navigation. */
class LoadReportsJob(
    private val navigator: Function1<Any?, Any?>,
    private val context: Context,
    private val store: AmcSubject,
    private val titleState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val reportsState: MutableState<List<List<CaptureAnalysis>>?>,
    // The Java caller launches it as a coroutine block, with a trailing continuation it does not need.
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = withContext(Dispatchers.IO) {
            // titleState is handed over as the path state that the restore reads.
            PdfImportJob(context, store, titleState).invoke()
        }
        loadingState.value = false
        // An empty result leaves any previous reportsState untouched.
        if (loaded.isEmpty()) errorState.value = "Le dernier bilan n’est plus disponible."
        else {
            reportsState.value = loaded
            errorState.value = null
            navigator(AppScreen.PDF_IMPORT_REVIEW)
        }
    }
}
