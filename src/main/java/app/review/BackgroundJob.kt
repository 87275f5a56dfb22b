/*
 * A group copy operation as TaskRunner kind 3 launches it: runGroupOperation (UpdateCopiesTask.kt)
 * with the running flag, the outcome and the operation; the trailing continuation is not used.
 */
package app.review

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class BackgroundJob(
    private val running: MutableState<Boolean>,
    private val result: MutableState<Pair<Boolean, String>?>,
    private val operation: suspend () -> Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runGroupOperation(running, result, operation)
}
