/*
 * Refreshes the status for userId and, on success, shows and stores the returned snapshot. Either
 * outcome sets a message and calls submitFlag on savingFlag: false on success, true on failure.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun updateProfileAction(repository: AccountApiClient, userId: String, store: EntitlementStore, profileState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, savingFlag: MutableState<Boolean>, closeFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.refreshStatus(userId).onSuccess { result ->
        profileState.value = result
        store.saveSnapshot(result)
        messageState.value = "Profil actualisé."
        savingFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Modification impossible."
        savingFlag.submitFlag(true)
    }
    // This runs after both branches, so closeFlag and resultState are reset whatever the outcome.
    setLoading(closeFlag, false)
    resultState.value = null
}

/**
 * The profile rename as ProfileUpdateHandler launches it, the holders in the caller's order; the
 * trailing continuation is not used.
 */
internal class UpdateProfileAction(
    private val repository: AccountApiClient,
    private val userId: String,
    private val store: EntitlementStore,
    private val profileState: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val savingFlag: MutableState<Boolean>,
    private val closeFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateProfileAction(
        repository, userId, store, profileState, messageState, savingFlag, closeFlag, resultState,
    )
}
