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

/**
 * The member removal as MemberActions kind 2 launches it, the holders in the caller's order; the
 * trailing continuation is not used.
 */
internal class RemoveMember(
    private val api: AccountApiClient,
    private val memberId: String,
    private val removedMember: MutableState<AccountOrganization?>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingDevice: MutableState<AccountDevice?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeMember(
        api, memberId, removedMember, info, infoError, busy, pendingDevice,
    )
}
