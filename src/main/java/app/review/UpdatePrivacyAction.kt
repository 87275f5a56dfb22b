/*
 * Calls refreshEntitlement. On success it shows and saves the returned snapshot with a
 * confirmation. Through submitFlag, busyFlag is set to false on success or true on failure.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun updatePrivacyAction(repository: AccountApiClient, store: EntitlementStore, stateValue: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.refreshEntitlement().onSuccess { loading ->
        stateValue.value = loading
        store.saveSnapshot(loading)
        messageState.value = "La mise à jour de confidentialité a été prise en compte."
        busyFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Enregistrement impossible."
        busyFlag.submitFlag(true)
    }
    setLoading(sendingFlag, false)
    resultState.value = null
}

/**
 * The privacy acknowledgement as OnboardingStepAction kind 1 launches it, the holders in the
 * caller's order; the trailing continuation is not used.
 */
internal class UpdatePrivacyAction(
    private val repository: AccountApiClient,
    private val store: EntitlementStore,
    private val stateValue: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updatePrivacyAction(
        repository, store, stateValue, messageState, busyFlag, sendingFlag, resultState,
    )
}
