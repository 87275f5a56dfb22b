/*
 * Closes the account and resets the local entitlement state and lists. Success or failure is
 * reported through the shared message and error states.
 */
package app.review

import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import androidx.compose.runtime.MutableState

private suspend fun closeAccount(
    repository: AccountApiClient,
    userId: String,
    entitlementStore: EntitlementStore,
    status: MutableState<EntitlementSnapshot?>,
    subjects: MutableState<List<AdminSubject>>,
    students: MutableState<List<StudentEntitlement>>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    pendingAction: MutableState<Any?>
) {
    repository.removeMember(userId).onSuccess {
        // Stored entitlements are cleared first, then the status is set to signed-out, so the
        // screen no longer shows the old access.
        entitlementStore.clear()
        status.value = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
        // Emptying both lists keeps admin data from the closed account off the screen.
        subjects.value = emptyList()
        students.value = emptyList()
        message.value = "Compte fermé."
        isError.value = false
    }.onFailure {
        message.value = it.message ?: "Fermeture impossible."
        isError.value = true
    }
    // These flags are cleared after either outcome, so the screen is never left busy.
    busy.value = false
    pendingAction.value = null
}
