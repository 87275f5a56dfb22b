/*
 * Calls fetchOrganization with a member id, stores the result as the removed member and reports
 * success or failure as a message, then resets busy and pending state.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization

internal suspend fun removeMember(
    api: AccountApiClient,
    memberId: String,
    removedMember: MutableState<AccountOrganization?>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    pendingDevice: MutableState<AccountDevice?>,
) {
    api.fetchOrganization(memberId).onSuccess {
        removedMember.value = it
        info.value = "Membre retiré et appareils dissociés."
    }.onFailure {
        // Falls back to fixed text when the exception has no message.
        info.value = it.message ?: "Retrait impossible."
        infoError.value = true
    }
    busy.value = false
    pendingDevice.value = null
}
