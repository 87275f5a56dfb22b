/*
 * Calls syncAccount and, on success, shows the returned snapshot and saves it in the store before
 * confirming. On failure the exception message, or a fixed fallback when it is null, becomes the
 * message. busyFlag gets false on success and true on failure.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun updateConsentAction(repository: AccountApiClient, store: EntitlementStore, stateValue: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.syncAccount().onSuccess { loading ->
        stateValue.value = loading
        store.saveSnapshot(loading)
        messageState.value = "Votre consentement a été actualisé."
        busyFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Actualisation du consentement impossible."
        busyFlag.submitFlag(true)
    }
    setLoading(sendingFlag, false)
    resultState.value = null
}

/**
 * The privacy consent as OnboardingStepAction kind 0 launches it, the holders in the caller's
 * order; the trailing continuation is not used.
 */
internal class UpdateConsentAction(
    private val repository: AccountApiClient,
    private val store: EntitlementStore,
    private val stateValue: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateConsentAction(
        repository, store, stateValue, messageState, busyFlag, sendingFlag, resultState,
    )
}
