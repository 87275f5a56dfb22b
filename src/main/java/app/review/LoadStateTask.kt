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

private suspend fun loadState(
    context: Context,
    subject: AmcSubject,
    copy: CorrectedCopy,
    stateColumns: MutableState<List<StateColumn>?>
) {
    // The columns are computed on the IO dispatcher, and the state is assigned back on the
    // caller's context.
    val columns = withContext(Dispatchers.IO) { SaveZoomCopies.invoke(context, subject, copy) }
    stateColumns.value = columns
}
