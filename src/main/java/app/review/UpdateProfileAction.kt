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
