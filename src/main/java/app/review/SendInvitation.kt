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

/**
 * The invitation as MemberActions kind 1 launches it, the holders in the caller's order; the
 * trailing continuation is not used.
 */
internal class SendInvitation(
    private val api: AccountApiClient,
    private val email: String,
    private val organization: MutableState<AccountOrganization?>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingDevice: MutableState<AccountDevice?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendInvitation(
        api, email, organization, info, infoError, busy, pendingDevice,
    )
}
