/*
 * Sends the email and password through updateProfile. Success clears the stored entitlement with
 * clear2 and forces a signed-out snapshot, so the user has to sign in again. Failure shows the
 * error.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun changeEmailAction(repository: AccountApiClient, email: String, password: String, store: EntitlementStore, uiState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.updateProfile(email, password).onSuccess {
        // Nothing from the response is kept; the store is cleared before the UI switches to
        // SIGNED_OUT.
        store.clear()
        uiState.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
        messageState.value = "Adresse modifiée. Confirmez-la puis reconnectez-vous."
        busyFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Modification impossible."
        busyFlag.submitFlag(true)
    }
    setLoading(sendingFlag, false)
    resultState.value = null
}

/**
 * The email change as CredentialChangeHandler kind 0 launches it, the holders in the caller's
 * order; the trailing continuation is not used.
 */
internal class ChangeEmailAction(
    private val repository: AccountApiClient,
    private val email: String,
    private val password: String,
    private val store: EntitlementStore,
    private val uiState: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeEmailAction(
        repository, email, password, store, uiState, messageState, busyFlag, sendingFlag, resultState,
    )
}
