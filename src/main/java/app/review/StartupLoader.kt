/*
 * Runs PdfRemovalTask with the context and Boolean state holder on the IO dispatcher, and suspends
 * until it returns.
 */
package app.review

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun startupLoader(
    context: Context,
    stateHolder: androidx.compose.runtime.MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        PdfRemovalTask(context, stateHolder)
    }
}
