/*
 * Raises the busy flag when an input value is present, loads the subject through
 * ResultLoadCoroutine on IO, then stores the result and clears the flag.
 */
package app.review

import app.manifest.AmcSubject
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun statusRefresher(
    inputState: androidx.compose.runtime.MutableState<String?>,
    statusState: androidx.compose.runtime.MutableState<Boolean>,
    source: PackageStore,
    resultState: androidx.compose.runtime.MutableState<AmcSubject?>
) {
    // With a null input the flag stays false, yet the load below still runs.
    statusState.value = inputState.value != null
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, ResultLoadCoroutine(inputState, source, null) as suspend CoroutineScope.() -> AmcSubject?).also { result ->
        resultState.value = result
        statusState.value = false
    }
}
