/*
 * Reloads orders into the offers state; on failure nothing is written, so the previous list stays
 * shown.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.SubscriptionPlan

class OffersRefresher(
  private val repository: AccountApiClient,
  private val offersState: MutableState<List<SubscriptionPlan>?>,
) {
  suspend fun refresh() {
    repository.getOrders()
      .onSuccess { orders ->
        offersState.value = orders
      }
  }
}
