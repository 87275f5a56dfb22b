/*
 * Passes the current and new passwords to acceptLegalDocuments. On success it clears the store and
 * shows a signed-out snapshot with a message asking to sign in again. On failure it shows the
 * error text or a fallback.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun changePasswordAction(repository: AccountApiClient, currentPassword: String, newPassword: String, store: EntitlementStore, uiState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.acceptLegalDocuments(currentPassword, newPassword).onSuccess {
        store.clear()
        uiState.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
        messageState.value = "Mot de passe modifié. Reconnectez-vous."
        busyFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Modification impossible."
        busyFlag.submitFlag(true)
    }
    // This runs for both outcomes, after busyFlag has been set to false or true.
    setLoading(sendingFlag, false)
    resultState.value = null
}

/**
 * The password change as CredentialChangeHandler's other kind launches it, the holders in the
 * caller's order; the trailing continuation is not used.
 */
internal class ChangePasswordAction(
    private val repository: AccountApiClient,
    private val currentPassword: String,
    private val newPassword: String,
    private val store: EntitlementStore,
    private val uiState: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changePasswordAction(
        repository, currentPassword, newPassword, store, uiState, messageState, busyFlag, sendingFlag, resultState,
    )
}
