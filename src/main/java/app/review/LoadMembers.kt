/*
 * Calls getInvitations and, only on success, replaces the members list; a failure leaves it
 * unchanged.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice

internal suspend fun loadMembers(
    api: AccountApiClient,
    members: MutableState<List<AccountDevice>>,
) {
    api.getInvitations().onSuccess { members.value = it }
}

/**
 * The device list load as LaunchEffect launches it, the holders in the caller's order; the trailing
 * continuation is not used.
 */
internal class LoadMembers(
    private val api: AccountApiClient,
    private val members: MutableState<List<AccountDevice>>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMembers(
        api, members,
    )
}
