/*
 * Loads the subscription into team state; a failure leaves the team unchanged and sets an error
 * message, with fixed text when the exception carries none.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountOrganization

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
