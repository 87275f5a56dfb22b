/*
 * Runs a group copy operation, tracking its running flag and a success flag with a message.
 */
package app.review

import androidx.compose.runtime.MutableState

internal suspend fun runGroupOperation(running: MutableState<Boolean>, result: MutableState<Pair<Boolean, String>?>, operation: suspend () -> Int) {
    // Clearing result hides the previous outcome while the operation runs.
    running.value = true; result.value = null
    // For example, if the operation returns 3, result becomes true with "3 copie(s) associée(s) et
    // actualisée(s)."
    runCatching { operation() }.onSuccess { count -> result.value = true to "$count copie(s) associée(s) et actualisée(s)." }.onFailure { result.value = false to (it.message ?: "L’actualisation des copies a échoué.") }
    running.value = false
}
