/*
 * Restores the license on this device through the same account status call as the refresh job;
 * only the messages differ. On success, the snapshot is persisted and lastCheckedAt is stamped. On
 * failure, a SessionExpiredException leads to updateSessionState with a message asking the user to
 * confirm replacement. Errors that AppUtils.shouldIgnoreError accepts lead to signOut, and any
 * other error is shown with the dialog open.
 */
package app.review

import android.os.SystemClock
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import app.account.SessionExpiredException
import app.backup.AppUtils

internal suspend fun licenseRestoreJob(
    repository: AccountApiClient,
    session: EntitlementStore,
    lastCheckedAt: java.util.concurrent.atomic.AtomicLong,
    licenseState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    statusMessage: androidx.compose.runtime.MutableState<String?>,
    showDialog: androidx.compose.runtime.MutableState<Boolean>,
    errorDialog: androidx.compose.runtime.MutableState<String?>,
    sessionExpired: androidx.compose.runtime.MutableState<Boolean>,
    showSpinner: androidx.compose.runtime.MutableState<Boolean>,
    busy: androidx.compose.runtime.MutableState<Boolean>,
    pendingAction: androidx.compose.runtime.MutableState<String?>
) {
    val result = repository.getAccountStatus()
    result.onSuccess { snapshot ->
        licenseState.value = snapshot
        session.saveSnapshot(snapshot)
        // lastCheckedAt is stamped only on success; failed attempts leave the previous value in
        // place.
        lastCheckedAt.set(SystemClock.elapsedRealtime())
        statusMessage.value = "Licence restaurée sur cet appareil."
        showDialog.value = false
    }
    result.exceptionOrNull()?.let { error ->
        if (error is SessionExpiredException) {
            updateSessionState(
                session = session,
                lastCheckedAt = lastCheckedAt,
                licenseState = licenseState,
                errorDialog = errorDialog,
                statusMessage = statusMessage,
                showDialog = showDialog,
                message = "Cette licence est utilisée sur un autre téléphone. Confirmez le remplacement pour continuer ici."
            )
        } else if (AppUtils.shouldIgnoreError(error, repository.hasStoredTokens())) {
            signOut(
                session = session,
                licenseState = licenseState,
                sessionExpired = sessionExpired,
                showSpinner = showSpinner,
                errorDialog = errorDialog,
                statusMessage = statusMessage,
                showDialog = showDialog,
                message = "Votre session a expiré ou ce compte n’existe plus. Reconnectez-vous."
            )
        } else {
            // Uses the exception's message when present, otherwise a generic failure text.
            statusMessage.value = error.message ?: "Restauration impossible."
            showDialog.value = true
        }
    }
    // These run after either branch, so the busy flag and pending action clear whether or not the
    // restore succeeded, provided no call above threw.
    busy.value = false
    pendingAction.value = null
}

/**
 * The licence restore as LicenseTask's other variant launches it, the holders in the caller's
 * order; the trailing continuation is not used.
 */
internal class LicenseRestoreJob(
    private val repository: AccountApiClient,
    private val session: EntitlementStore,
    private val lastCheckedAt: java.util.concurrent.atomic.AtomicLong,
    private val licenseState: androidx.compose.runtime.MutableState<EntitlementSnapshot?>,
    private val statusMessage: androidx.compose.runtime.MutableState<String?>,
    private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val errorDialog: androidx.compose.runtime.MutableState<String?>,
    private val sessionExpired: androidx.compose.runtime.MutableState<Boolean>,
    private val showSpinner: androidx.compose.runtime.MutableState<Boolean>,
    private val busy: androidx.compose.runtime.MutableState<Boolean>,
    private val pendingAction: androidx.compose.runtime.MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = licenseRestoreJob(
        repository, session, lastCheckedAt, licenseState, statusMessage, showDialog, errorDialog, sessionExpired, showSpinner, busy, pendingAction,
    )
}
