/*
 * Leaving the team as ActionStarter's default kind launches it: leaveTeamAction with the holders in
 * the caller's order; the trailing continuation is not used.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import kotlinx.coroutines.CoroutineScope

internal class LeaveTeamJob(
    private val repository: AccountApiClient,
    private val teamStore: EntitlementStore,
    private val loadingState: MutableState<Any?>,
    private val uiState: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val dismissFlag: MutableState<Boolean>,
    private val busyFlag: MutableState<Boolean>,
    private val pendingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = leaveTeamAction(
        repository, teamStore, loadingState, uiState, messageState, dismissFlag, busyFlag, pendingState,
    )
}
