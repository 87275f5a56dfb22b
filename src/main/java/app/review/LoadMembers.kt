/*
 * Calls getInvitations and, only on success, replaces the members list; a failure leaves it
 * unchanged.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountOrganization

internal suspend fun loadMembers(
    api: AccountApiClient,
    members: MutableState<List<AccountOrganization>>,
) {
    api.getInvitations().onSuccess { members.value = it }
}
