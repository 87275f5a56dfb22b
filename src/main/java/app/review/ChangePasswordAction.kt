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

internal suspend fun changePasswordAction(repository: AccountApiClient, currentPassword: String, newPassword: String, store: EntitlementStore, uiState: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.acceptLegalDocuments(currentPassword, newPassword).onSuccess {
        store.clear2()
        uiState.value = EntitlementSnapshot(status = EntitlementStatus.SIGNED_OUT)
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
