/*
 * Calls getOrder with an email, stores the returned organization and reports the outcome as a
 * message, then clears the busy and pending-device state.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization

internal suspend fun sendInvitation(
    api: AccountApiClient,
    email: String,
    organization: MutableState<AccountOrganization?>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    pendingDevice: MutableState<AccountDevice?>,
) {
    api.getOrder(email).onSuccess {
        organization.value = it
        info.value = "Invitation envoyée à $email."
    }.onFailure {
        // Uses the exception's message when present, else a fixed fallback text.
        info.value = it.message ?: "Invitation impossible."
        infoError.value = true
    }
    busy.value = false
    pendingDevice.value = null
}
