/*
 * The phone replacement as ActionStarter kind 0 launches it: deviceAuthorizeJob with the holders in
 * the caller's order; the trailing continuation is not used.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import kotlinx.coroutines.CoroutineScope

internal class ReplacePhoneJob(
    private val repository: AccountApiClient,
    private val session: EntitlementStore,
    private val licenseState: MutableState<EntitlementSnapshot?>,
    private val statusMessage: MutableState<String?>,
    private val showDialog: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingAction: MutableState<Boolean>,
    private val replaceAction: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deviceAuthorizeJob(
        repository, session, licenseState, statusMessage, showDialog, busy, pendingAction, replaceAction,
    )
}
