/*
 * Fetches the plan list into Compose state: success replaces offers, and failure stores a message
 * and sets the loading flag.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.SubscriptionPlan

class OffersLoader(
  private val repository: AccountApiClient,
  private val offers: MutableState<List<SubscriptionPlan>?>,
  private val errorMessage: MutableState<String?>,
  private val loadingState: MutableState<Boolean>,
  private val busyState: MutableState<Boolean>,
) {
  suspend fun load() {
    repository.getPlans()
      .onSuccess { plans ->
        offers.value = plans
      }
      .onFailure { throwable ->
        errorMessage.value = throwable.message ?: "Chargement des offres impossible."
        loadingState.setFlagState2(true)
      }
    // Runs after either branch, so busy ends false even on failure.
    busyState.value = false
  }
}
