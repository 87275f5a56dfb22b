/*
 * Authorizes this phone by refreshing the account. On success, it saves the returned snapshot and
 * reports success; on failure, it shows the error in the dialog.
 */
package app.review

import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun deviceAuthorizeJob(
    repository: AccountApiClient,
    session: EntitlementStore,
    licenseState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    statusMessage: androidx.compose.runtime.MutableState<String?>,
    showDialog: androidx.compose.runtime.MutableState<Boolean>,
    busy: androidx.compose.runtime.MutableState<Boolean>,
    pendingAction: androidx.compose.runtime.MutableState<Boolean>,
    replaceAction: androidx.compose.runtime.MutableState<String?>
) {
    val result = repository.refreshAccount()
    result.onSuccess { snapshot ->
        licenseState.value = snapshot
        session.saveSnapshot(snapshot)
        statusMessage.value = "Ce téléphone est maintenant autorisé. L’ordinateur reste actif."
        showDialog.value = false
        // busy is cleared only on this success path; the failure branch leaves it unchanged.
        busy.value = false
    }
    result.exceptionOrNull()?.let { error ->
        statusMessage.value = error.message ?: "Remplacement impossible."
        showDialog.value = true
    }
    // Both pending values are reset after either outcome, provided refreshAccount returned rather
    // than threw.
    pendingAction.value = false
    replaceAction.value = null
}
