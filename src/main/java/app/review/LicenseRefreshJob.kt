/*
 * Refreshes the account entitlement and routes the outcome into Compose state. On success, the
 * snapshot is saved to the store, lastCheckedAt is stamped and the dialog closes. On failure, the
 * error is sorted into device-session expiry, a case handed to signOut, or a plain error shown in
 * the dialog. Busy and pending-action flags are reset afterwards on every path.
 */
package app.review

import android.os.SystemClock
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import app.account.SessionExpiredException
import app.backup.AppUtils

internal suspend fun licenseRefreshJob(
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
        lastCheckedAt.set(SystemClock.elapsedRealtime())
        statusMessage.value = "Licence actualisée."
        showDialog.value = false
    }
    // exceptionOrNull is non-null only when onSuccess did not run, so exactly one of the two
    // blocks acts on a given result.
    result.exceptionOrNull()?.let { error ->
        if (error is SessionExpiredException) {
            updateSessionState(
                session = session,
                lastCheckedAt = lastCheckedAt,
                licenseState = licenseState,
                errorDialog = errorDialog,
                statusMessage = statusMessage,
                showDialog = showDialog,
                message = "Ce téléphone a été dissocié ou remplacé. Ses fonctions protégées sont maintenant bloquées."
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
            // Falls back to a generic text when the exception carries no message.
            statusMessage.value = error.message ?: "Vérification impossible."
            showDialog.value = true
        }
    }
    busy.value = false
    pendingAction.value = null
}

/**
 * The status refresh as LicenseTask variant 0 launches it, the holders in the caller's order; the
 * trailing continuation is not used.
 */
internal class LicenseRefreshJob(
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
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = licenseRefreshJob(
        repository, session, lastCheckedAt, licenseState, statusMessage, showDialog, errorDialog, sessionExpired, showSpinner, busy, pendingAction,
    )
}
