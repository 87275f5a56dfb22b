/*
 * Computes the state columns for one copy off the main thread and stores them in the given state.
 */
package app.review

import android.content.Context
import app.exam.CorrectedCopy
import app.manifest.AmcSubject
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun loadState(
    context: Context,
    subject: AmcSubject,
    copy: CorrectedCopy,
    stateColumns: MutableState<List<SavedAnswerZoom>?>
) {
    // The columns are computed on the IO dispatcher, and the state is assigned back on the
    // caller's context.
    val columns = withContext(Dispatchers.IO) { saveZoomCopies(context, subject, copy) }
    stateColumns.value = columns
}

// Runs the SaveZoomCopies coroutine body (it crops and writes, with no suspension point) and
// returns its list.
@Suppress("UNCHECKED_CAST")
private suspend fun kotlinx.coroutines.CoroutineScope.saveZoomCopies(context: Context, subject: AmcSubject, copy: CorrectedCopy): List<SavedAnswerZoom> =
    suspendCoroutineUninterceptedOrReturn { continuation -> SaveZoomCopies(context, copy, subject, null).invoke(this, continuation) }
