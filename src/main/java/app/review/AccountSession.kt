/*
 * What the account jobs do when the server no longer accepts this phone or this account. A phone
 * that was dissociated or replaced keeps its account but loses its licence: the entitlement is
 * saved as revoked. An expired session or a deleted account signs out: the saved entitlement is
 * cleared. Either way the protected work is blocked at once (the gate reads the new snapshot) and
 * the message is shown.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import java.util.concurrent.atomic.AtomicLong

/** This phone's session was ended by the server: the licence is revoked on this phone. */
internal fun updateSessionState(
    session: EntitlementStore,
    lastCheckedAt: AtomicLong,
    licenseState: MutableState<EntitlementSnapshot?>,
    errorDialog: MutableState<String?>,
    statusMessage: MutableState<String?>,
    showDialog: MutableState<Boolean>,
    message: String,
) {
    val revoked = EntitlementSnapshot(EntitlementStatus.REVOKED)
    session.saveSnapshot(revoked)
    licenseState.value = revoked
    // The next refresh is not held back by the last successful one.
    lastCheckedAt.set(0L)
    errorDialog.value = message
    statusMessage.value = message
    showDialog.value = true
}

/** The account session is gone: the saved entitlement is cleared and the sign-in is asked again. */
internal fun signOut(
    session: EntitlementStore,
    licenseState: MutableState<EntitlementSnapshot?>,
    sessionExpired: MutableState<Boolean>,
    showSpinner: MutableState<Boolean>,
    errorDialog: MutableState<String?>,
    statusMessage: MutableState<String?>,
    showDialog: MutableState<Boolean>,
    message: String,
) {
    session.clear()
    licenseState.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
    sessionExpired.value = true
    showSpinner.value = false
    errorDialog.value = message
    statusMessage.value = message
    showDialog.value = true
}
