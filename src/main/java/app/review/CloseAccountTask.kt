/*
 * Closes the account and resets the local entitlement state and lists. Success or failure is
 * reported through the shared message and error states.
 */
package app.review

import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountPayment
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import androidx.compose.runtime.MutableState

private suspend fun closeAccount(
    repository: AccountApiClient,
    userId: String,
    entitlementStore: EntitlementStore,
    status: MutableState<EntitlementSnapshot?>,
    subjects: MutableState<List<AccountDevice>>,
    students: MutableState<List<AccountPayment>>,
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

/**
 * The account closing as AccountCloseAction kind 1 launches it, the holders in the caller's order;
 * the trailing continuation is not used.
 */
internal class CloseAccountTask(
    private val repository: AccountApiClient,
    private val userId: String,
    private val entitlementStore: EntitlementStore,
    private val status: MutableState<EntitlementSnapshot?>,
    private val subjects: MutableState<List<AccountDevice>>,
    private val students: MutableState<List<AccountPayment>>,
    private val message: MutableState<String?>,
    private val isError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = closeAccount(
        repository, userId, entitlementStore, status, subjects, students, message, isError, busy, pendingAction,
    )
}
