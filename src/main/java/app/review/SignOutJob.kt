/*
 * Returns the screen to a signed-out state. The API client's session and the entitlement store are
 * cleared first, then the shared check timestamp and every Compose flag are reset so that no
 * dialog, spinner or pending action remains.
 */
package app.review

import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore

internal suspend fun signOutJob(
    repository: AccountApiClient,
    session: EntitlementStore,
    lastCheckedAt: java.util.concurrent.atomic.AtomicLong,
    licenseState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    busy: androidx.compose.runtime.MutableState<Boolean>,
    statusMessage: androidx.compose.runtime.MutableState<String?>,
    showDialog: androidx.compose.runtime.MutableState<Boolean>,
    showSpinner: androidx.compose.runtime.MutableState<Boolean>,
    pendingAction: androidx.compose.runtime.MutableState<String?>
) {
    repository.clearSession()
    session.clear()
    lastCheckedAt.set(0L)
    // The snapshot becomes an explicit SIGNED_OUT status rather than null, and the user gets a
    // confirmation message.
    licenseState.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
    errorMessage.value = null
    busy.value = false
    statusMessage.value = "Vous êtes déconnecté."
    showDialog.value = false
    showSpinner.value = false
    pendingAction.value = null
}
