/*
 * Joins a team by code in two steps: fetchMembers stores the organization, then getAccountStatus
 * refreshes the entitlement snapshot in state and in the store, each step reporting through the
 * shared message and error flag.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun joinTeam(
    api: AccountApiClient,
    code: String,
    organization: MutableState<AccountOrganization?>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
    session: EntitlementStore,
    snapshot: MutableState<EntitlementSnapshot?>,
    busy: MutableState<Boolean>,
    pendingDevice: MutableState<AccountDevice?>,
) {
    api.fetchMembers(code).onSuccess { organization.value = it }
        .onFailure {
            info.value = it.message ?: "Code d’invitation invalide."
            infoError.value = true
        }
    // The licence is only refreshed while no error is flagged.
    if (infoError.value) {
        busy.value = false
        pendingDevice.value = null
        return
    }
    api.getAccountStatus().onSuccess {
        snapshot.value = it
        session.saveSnapshot(it)
        // Uses the organization from the first step; a null name yields an empty string.
        info.value = "Vous avez rejoint l’équipe ${organization.value?.name.orEmpty()}."
    }.onFailure {
        info.value = it.message ?: "L’équipe est rejointe, mais la licence n’a pas pu être actualisée."
        infoError.value = true
    }
    busy.value = false
    pendingDevice.value = null
}
