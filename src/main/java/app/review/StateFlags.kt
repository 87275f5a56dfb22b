/*
 * The Boolean holder setters the account jobs call in Kotlin form (busyFlag.submitFlag(false),
 * loadingState.setFlagState2(true), busyState.setLoading(false), setLoading(sendingFlag, false)),
 * and the form of updateSessionState the sign-in takes: there the server's refusal of this phone
 * raises the "Téléphone déjà associé" card (the device-limit flag) instead of a dialog.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import java.util.concurrent.atomic.AtomicLong

internal fun MutableState<Boolean>.submitFlag(value: Boolean) {
    this.value = value
}

internal fun MutableState<Boolean>.setFlagState2(value: Boolean) {
    this.value = value
}

@JvmName("setLoadingExtension")
internal fun MutableState<Boolean>.setLoading(loading: Boolean) {
    this.value = loading
}

internal fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}

/**
 * Signed in, but the server says this phone is not the account's authorised phone: the licence is
 * revoked here (the gate reads the new snapshot at once), the device-limit card is raised so the
 * user can authorise this phone in place of the other, and the message is shown as an error.
 */
internal fun updateSessionState(
    session: EntitlementStore,
    lastCheckedAt: AtomicLong,
    licenseState: MutableState<EntitlementSnapshot?>,
    deviceLimitReached: MutableState<Boolean>,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
    text: String,
) {
    val revoked = EntitlementSnapshot(EntitlementStatus.REVOKED)
    session.saveSnapshot(revoked)
    licenseState.value = revoked
    lastCheckedAt.set(0L)
    deviceLimitReached.value = true
    message.value = text
    messageIsError.value = true
}
