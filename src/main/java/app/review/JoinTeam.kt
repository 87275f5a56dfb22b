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

/**
 * Joining a team with a code as CheckoutActionLambda launches it, the holders in the caller's
 * order; the trailing continuation is not used.
 */
internal class JoinTeam(
    private val api: AccountApiClient,
    private val code: String,
    private val organization: MutableState<AccountOrganization?>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val session: EntitlementStore,
    private val snapshot: MutableState<EntitlementSnapshot?>,
    private val busy: MutableState<Boolean>,
    private val pendingDevice: MutableState<AccountDevice?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = joinTeam(
        api, code, organization, info, infoError, session, snapshot, busy, pendingDevice,
    )
}
