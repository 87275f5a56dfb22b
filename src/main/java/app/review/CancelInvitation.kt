/*
 * Calls getSeats with an email, stores the result as the removed invitation and reports the
 * outcome as a message before clearing busy and pending state.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization

internal suspend fun cancelInvitation(
    api: AccountApiClient,
    email: String,
    removedInvitation: MutableState<AccountOrganization?>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    pendingDevice: MutableState<AccountDevice?>,
) {
    api.getSeats(email).onSuccess {
        removedInvitation.value = it
        info.value = "Invitation annulée."
    }.onFailure {
        info.value = it.message ?: "Annulation impossible."
        infoError.value = true
    }
    // Runs after either outcome, so the busy flag and pending device always reset.
    busy.value = false
    pendingDevice.value = null
}

/**
 * The invitation cancelling as MemberActions kind 3 launches it, the holders in the caller's order;
 * the trailing continuation is not used.
 */
internal class CancelInvitation(
    private val api: AccountApiClient,
    private val email: String,
    private val removedInvitation: MutableState<AccountOrganization?>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingDevice: MutableState<AccountDevice?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cancelInvitation(
        api, email, removedInvitation, info, infoError, busy, pendingDevice,
    )
}
