/*
 * Logs in through the account client and maps the returned Result onto Compose state and the
 * callback. On success, the snapshot is stored, the login time is stamped and true is reported. On
 * failure, the message and any ApiErrorException details are reported, and an expired session also
 * goes through updateSessionState. The loading and error states are reset after either outcome.
 */
package app.review

import app.account.AccountApiClient
import app.account.ApiErrorException
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import app.account.SessionExpiredException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun loginAction(
    authService: AccountApiClient,
    email: String,
    password: String,
    sessionStore: EntitlementStore,
    lastLoginTime: AtomicLong,
    callback: (Boolean, String?, Map<String, Any?>) -> Unit,
    userState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    messageState: androidx.compose.runtime.MutableState<String?>,
    connectedState: androidx.compose.runtime.MutableState<Boolean>,
    errorFlagState: androidx.compose.runtime.MutableState<Boolean>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    errorState: androidx.compose.runtime.MutableState<String?>
) {
    authService.login(email, password).onSuccess { snapshot ->
        userState.value = snapshot
        sessionStore.saveSnapshot(snapshot)
        // elapsedRealtime counts from boot, including deep sleep, so this stamp does not move when
        // the wall clock is changed.
        lastLoginTime.set(android.os.SystemClock.elapsedRealtime())
        messageState.value = "Connexion réussie."
        // connectedState is set to false here and to true on failure.
        connectedState.value = false
        errorFlagState.value = false
        callback(true, null, emptyMap())
    }.onFailure { error ->
        val sessionExpired = error is SessionExpiredException
        errorFlagState.value = sessionExpired
        if (sessionExpired) {
            // If updateSessionState writes messageState or connectedState, the assignments below
            // overwrite those values.
            updateSessionState(
                sessionStore,
                lastLoginTime,
                userState,
                errorFlagState,
                messageState,
                connectedState,
                "Ce téléphone n'est pas l'appareil autorisé pour ce compte."
            )
        }
        val msg = error.message ?: "Connexion impossible."
        messageState.value = msg
        connectedState.value = true
        // Details are passed only for ApiErrorException; every other error passes an empty map.
        callback(false, msg, (error as? ApiErrorException)?.errorDetails ?: emptyMap())
    }
    // These reset lines run after either branch.
    loadingState.value = false
    errorState.value = null
}

/**
 * The sign-in as LoginSubmitAction launches it: the holders in the caller's order, the completion
 * callback as the x3 function the form gives (success, message, field errors); the trailing
 * continuation is not used.
 */
internal class LoginAction(
    private val authService: AccountApiClient,
    private val email: String,
    private val password: String,
    private val sessionStore: EntitlementStore,
    private val lastLoginTime: AtomicLong,
    private val callback: Function3<Any?, Any?, Any?, Any?>,
    private val userState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    private val messageState: androidx.compose.runtime.MutableState<String?>,
    private val connectedState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorFlagState: androidx.compose.runtime.MutableState<Boolean>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginAction(
        authService, email, password, sessionStore, lastLoginTime, { ok, message, details -> callback(ok, message, details) },
        userState, messageState, connectedState, errorFlagState, loadingState, errorState,
    )
}
