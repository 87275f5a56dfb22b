/*
 * Queries the account status first; if the email is already verified, it stores and reports that
 * snapshot without requesting a send. Otherwise it shows a sending notice, calls getOrderStatus
 * and writes either a delivery message or an error. Both paths finish by clearing busyState and
 * sendingState.
 */
package app.review

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Vérifie si l'adresse est déjà confirmée, sinon renvoie le message de confirmation. */
class EmailConfirmationJob(
    private val repository: AccountApiClient,
    private val userStore: EntitlementStore,
    private val lastSentMillis: AtomicLong,
    private val email: String,
    private val confirmationState: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val sendingState: MutableState<String?>,
    private val errorState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As CheckoutActionLambda launches it; the trailing continuation is not used. */
    constructor(
        repository: AccountApiClient, userStore: EntitlementStore, lastSentMillis: AtomicLong, email: String,
        confirmationState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>,
        sendingState: MutableState<String?>, errorState: MutableState<Boolean>, busyState: MutableState<Boolean>,
        continuation: Continuation<*>?,
    ) : this(repository, userStore, lastSentMillis, email, confirmationState, messageState, sendingState, errorState, busyState)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // A failed status call and an unverified email both fall through to the sending path:
        // getOrNull yields null for the failure, and takeIf rejects the unverified snapshot.
        repository.getAccountStatus().getOrNull()?.takeIf { it.emailVerified }?.let { verified ->
            confirmationState.value = verified
            userStore.saveSnapshot(verified)
            // Stamps the shared lastSentMillis with the monotonic elapsed-realtime clock, which is
            // unaffected by wall-clock changes.
            lastSentMillis.set(SystemClock.elapsedRealtime())
            messageState.value =
                if (verified.status == EntitlementStatus.TRIAL_DEVICE_USED) {
                    "Adresse confirmée. Cet appareil a déjà bénéficié de l’essai Pro. " +
                    "Choisissez une offre pour continuer."
                } else {
                    "Votre adresse e-mail est déjà confirmée."
                }
            busyState.value = false
            sendingState.value = null
            return
        }
        sendingState.value = "Envoi du message…"
        repository.getOrderStatus(email).onSuccess {
            messageState.value = if (it.emailDeliveryConfigured) {
                "Si cette adresse attend encore une confirmation, un nouveau message " +
                    "vient d’être préparé. Vérifiez également le fil LorvaVik " +
                    "et les courriers indésirables."
            } else {
                "L’envoi d’e-mails n’est pas encore configuré sur le serveur."
            }
        }.onFailure {
            // On failure, the exception message is shown, or a fixed fallback when it has none,
            // and errorState is raised; success never resets errorState.
            messageState.value = it.message ?: "Envoi impossible."
            errorState.value = true
        }
        busyState.value = false
        sendingState.value = null
    }
}
