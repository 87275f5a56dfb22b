/*
 * Reloads orders into the offers state; on failure nothing is written, so the previous list stays
 * shown.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountPayment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OffersRefresher(
  private val repository: AccountApiClient,
  private val offersState: MutableState<List<AccountPayment>?>,
) : suspend (CoroutineScope) -> Unit {
  /** As LaunchEffect kind 0 launches it; the trailing continuation is not used. */
  constructor(repository: AccountApiClient, offersState: MutableState<List<AccountPayment>?>, continuation: Continuation<*>?) :
    this(repository, offersState)

  override suspend fun invoke(scope: CoroutineScope) = refresh()

  suspend fun refresh() {
    repository.getOrders()
      .onSuccess { orders ->
        offersState.value = orders
      }
  }
}
