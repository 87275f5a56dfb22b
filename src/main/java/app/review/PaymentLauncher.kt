/*
 * Requests a checkout session for the configured plan and opens its URL in an external viewer. On
 * failure it records an error and, for status 428, refetches the account status into both state
 * and the entitlement store. The busy state and flag are reset after either outcome.
 */
package app.review

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountStatus
import app.account.ApiErrorException
import app.account.CheckoutRequest
import app.account.EntitlementStore
import app.account.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PaymentLauncher(
  private val repository: AccountApiClient,
  private val paymentConfig: SubscriptionPlan,
  private val context: Context,
  private val errorState: MutableState<String?>,
  private val errorFlagState: MutableState<Boolean>,
  private val paymentSink: EntitlementStore,
  private val urlState: MutableState<AccountStatus?>,
  private val busyState: MutableState<Boolean>,
  private val busyFlag: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
  /** As CheckoutActionLambda launches it; the trailing continuation is not used. */
  constructor(
    repository: AccountApiClient, paymentConfig: SubscriptionPlan, context: Context, errorState: MutableState<String?>,
    errorFlagState: MutableState<Boolean>, paymentSink: EntitlementStore, urlState: MutableState<AccountStatus?>,
    busyState: MutableState<Boolean>, busyFlag: MutableState<String?>, continuation: Continuation<*>?,
  ) : this(repository, paymentConfig, context, errorState, errorFlagState, paymentSink, urlState, busyState, busyFlag)

  override suspend fun invoke(scope: CoroutineScope) = launch()

  suspend fun launch() {
    repository.getDeviceStatus(CheckoutRequest(paymentConfig.planId))
      .onSuccess { session ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(session.checkoutUrl)))
      }
      .onFailure { throwable ->
        errorState.value = throwable.message ?: "Paiement indisponible."
        errorFlagState.setFlagState2(true)
        // On HTTP 428, reload and store the account status.
        if (throwable is ApiErrorException && throwable.statusCode == 428) {
          // A failure of this second call is ignored, leaving the earlier error message in place.
          repository.getAccountStatus()
            .onSuccess { snapshot ->
              urlState.value = snapshot
              paymentSink.saveSnapshot(snapshot)
            }
        }
      }
    // Runs after both branches, including the 428 reload.
    busyState.setLoading(false)
    busyFlag.value = null
  }
}
