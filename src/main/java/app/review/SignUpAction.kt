/*
 * Creates an account through redeemCode and maps the returned Result onto Compose state and the
 * callback. On success, the snapshot is stored, the login time is stamped with elapsedRealtime,
 * the confirmation message is set and true is reported. On failure, the message is set,
 * loadingState is raised and any ApiErrorException details are passed. successState and errorState
 * are reset after either outcome.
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

private suspend fun signUpAction(
    authService: AccountApiClient,
    email: String,
    password: String,
    name: String,
    sessionStore: EntitlementStore,
    lastLoginTime: AtomicLong,
    callback: (Boolean, String?, Map<String, Any?>) -> Unit,
    userState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    messageState: androidx.compose.runtime.MutableState<String?>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    errorFlagState: androidx.compose.runtime.MutableState<Boolean>,
    successState: androidx.compose.runtime.MutableState<Boolean>,
    errorState: androidx.compose.runtime.MutableState<String?>
) {
    authService.redeemCode(email, password, name).onSuccess { snapshot ->
        userState.value = snapshot
        sessionStore.saveSnapshot(snapshot)
        lastLoginTime.set(android.os.SystemClock.elapsedRealtime())
        messageState.value = "Compte créé. Confirmez votre adresse e-mail : votre essai Pro démarrera ensuite."
        // loadingState is cleared on success and set to true on failure.
        loadingState.value = false
        errorFlagState.value = false
        callback(true, null, emptyMap())
    }.onFailure { error ->
        errorFlagState.value = error is SessionExpiredException
        val msg = error.message ?: "Création du compte impossible."
        messageState.value = msg
        loadingState.value = true
        callback(false, msg, (error as? ApiErrorException)?.errorDetails ?: emptyMap())
    }
    // These reset lines run after either branch.
    successState.value = false
    errorState.value = null
}

/**
 * The sign-up as AccountCreateAction launches it: the full name comes before the email and the
 * password there, then the holders in the caller's order; the trailing continuation is not used.
 */
internal class SignUpAction(
    private val authService: AccountApiClient,
    private val fullName: String,
    private val email: String,
    private val password: String,
    private val sessionStore: EntitlementStore,
    private val lastLoginTime: AtomicLong,
    private val callback: Function3<Any?, Any?, Any?, Any?>,
    private val userState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    private val messageState: androidx.compose.runtime.MutableState<String?>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorFlagState: androidx.compose.runtime.MutableState<Boolean>,
    private val successState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signUpAction(
        authService, email, password, fullName, sessionStore, lastLoginTime, { ok, message, details -> callback(ok, message, details) },
        userState, messageState, loadingState, errorFlagState, successState, errorState,
    )
}
