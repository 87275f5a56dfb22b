/*
 * Fetches the entitlement with getEntitlement. On success it shows it, saves it to the store and
 * confirms the agreement update. On failure it shows the error text.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore

internal suspend fun updateLegalAgreementAction(repository: AccountApiClient, store: EntitlementStore, stateValue: MutableState<EntitlementSnapshot?>, messageState: MutableState<String?>, busyFlag: MutableState<Boolean>, sendingFlag: MutableState<Boolean>, resultState: MutableState<Any?>) {
    repository.getEntitlement().onSuccess { loading ->
        stateValue.value = loading
        store.saveSnapshot(loading)
        messageState.value = "Votre accord juridique a été actualisé."
        busyFlag.submitFlag(false)
    }.onFailure { loading ->
        messageState.value = loading.message ?: "Actualisation de l’accord impossible."
        busyFlag.submitFlag(true)
    }
    // Both paths end here: sendingFlag goes through setLoading with false, and resultState is set
    // to null even after a failure.
    setLoading(sendingFlag, false)
    resultState.value = null
}

/**
 * The CGU/CGV and licence acceptance as OnboardingStepAction kind 2 launches it, the holders in the
 * caller's order; the trailing continuation is not used.
 */
internal class UpdateLegalAgreementAction(
    private val repository: AccountApiClient,
    private val store: EntitlementStore,
    private val stateValue: MutableState<EntitlementSnapshot?>,
    private val messageState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    private val sendingFlag: MutableState<Boolean>,
    private val resultState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateLegalAgreementAction(
        repository, store, stateValue, messageState, busyFlag, sendingFlag, resultState,
    )
}
