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

/**
 * The sign-out as SessionChangeTask mode 2 launches it, the holders in the caller's order; the
 * trailing continuation is not used.
 */
internal class SignOutJob(
    private val repository: AccountApiClient,
    private val session: EntitlementStore,
    private val lastCheckedAt: java.util.concurrent.atomic.AtomicLong,
    private val licenseState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>,
    private val busy: androidx.compose.runtime.MutableState<Boolean>,
    private val statusMessage: androidx.compose.runtime.MutableState<String?>,
    private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val showSpinner: androidx.compose.runtime.MutableState<Boolean>,
    private val pendingAction: androidx.compose.runtime.MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = signOutJob(
        repository, session, lastCheckedAt, licenseState, errorMessage, busy, statusMessage, showDialog, showSpinner, pendingAction,
    )
}
