/*
 * Leaves the team through signOut. On success it drops the cached entitlement with clear2, shows a
 * signed-out snapshot and tries to reload the account status. On failure it shows the error and
 * raises dismissFlag. Both outcomes end by clearing busyFlag and pendingState.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore

internal suspend fun leaveTeamAction(repository: AccountApiClient, teamStore: EntitlementStore, loadingState: MutableState<Any?>, uiState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, dismissFlag: MutableState<Boolean>, busyFlag: MutableState<Boolean>, pendingState: MutableState<Any?>) {
    repository.signOut().onSuccess {
        loadingState.value = null
        teamStore.clear()
        // The signed-out snapshot is set before the status call, so it is what stays shown if that
        // call fails.
        uiState.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
        // A failed status refresh is not reported; leaving the team already succeeded.
        repository.getAccountStatus().onSuccess { loading ->
            val entitlement = loading
            uiState.value = entitlement
            teamStore.saveSnapshot(entitlement)
        }
        messageState.value = "Vous avez quitté l’équipe."
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Impossible de quitter l’équipe."
        dismissFlag.submitFlag(true)
    }
    setLoading(busyFlag, false)
    pendingState.value = null
}
