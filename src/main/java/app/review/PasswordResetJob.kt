/*
 * Sends a password-reset request for email and turns the Result into a message for the screen,
 * then ends loading whatever the outcome.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Demande de réinitialisation du mot de passe et mise à jour des états de l'écran. */
class PasswordResetJob(
    private val repository: AccountApiClient,
    private val email: String,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val doneState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** As NavigationHandler mode 3 launches it; the trailing continuation is not used. */
    constructor(
        repository: AccountApiClient, email: String, messageState: MutableState<String?>, errorState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>, doneState: MutableState<String?>, continuation: Continuation<*>?,
    ) : this(repository, email, messageState, errorState, loadingState, doneState)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        repository.requestPasswordReset(email)
            .onSuccess {
                // The success text does not reveal whether the account exists; a server without
                // mail delivery configured yields a different notice instead.
                messageState.value =
                    if (it.emailDeliveryConfigured) {
                        "Si le compte existe, un lien de réinitialisation a été envoyé."
                    } else {
                        "L’envoi d’e-mails n’est pas encore configuré sur le serveur."
                    }
            }
            .onFailure {
                messageState.value = it.message ?: "Demande impossible."
                errorState.value = true
            }
        loadingState.value = false
        // loadingState and doneState are cleared after both success and failure.
        doneState.value = null
    }
}
