/*
 * Loads the subscription into team state; a failure leaves the team unchanged and sets an error
 * message, with fixed text when the exception carries none.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountOrganization
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadTeam(
    api: AccountApiClient,
    team: MutableState<AccountOrganization?>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
) {
    api.getSubscription().onSuccess { team.value = it }
    .onFailure {
        info.value = it.message ?: "Chargement de l’équipe impossible."
        infoError.value = true
    }
}

/**
 * The job DeleteCopyTask mode 2 launches once it has set busy: loads the team, then clears busy
 * whatever the outcome. The continuation argument is unused.
 */
class AccountRefreshJob(
    private val api: AccountApiClient,
    private val team: MutableState<AccountOrganization?>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            loadTeam(api, team, info, infoError)
        } finally {
            busy.value = false
        }
    }
}
