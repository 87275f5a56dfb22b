/*
 * Waits one second, then logs that no capability or loss callback arrived and publishes
 * ConstraintsNotMet(7) through the sink.
 */
package app.work.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import androidx.work.impl.model.WorkSpec
import app.state.ConstraintController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import S2.w_2
import kotlinx.coroutines.delay

internal suspend fun networkConstraintTimeout(controller: NetworkCallbackController, sink: ProducerScope<ConstraintsState>) {
  delay(1000)

  w_2.e().a(
    ConstraintTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
  )

  sink.trySend(ConstraintsNotMet(7))
}

/**
 * The connectivity controller added from API 28 on (PathNodeBuilder): it asks ConnectivityManager
 * for a network that meets the work's network type and reports met on a capabilities change, not
 * met (7) on loss, or not met after networkConstraintTimeout when neither callback arrives.
 * WorkManager 2.9.1's Constraints carry only a NetworkType, so the request is built from it.
 */
internal class NetworkCallbackController(private val connectivityManager: ConnectivityManager) : ConstraintController {
  override fun hasRequiredState(workSpec: WorkSpec): Boolean = networkRequest(workSpec.constraints) != null

  // The state arrives only through callbacks, so there is no current value to judge.
  override fun isConstrained(workSpec: WorkSpec): Boolean {
    check(!hasRequiredState(workSpec)) { "isConstrained() must never be called on NetworkCallbackController: the state is known only from trackConstraints" }
    return false
  }

  override fun trackConstraints(constraints: Constraints): Flow<ConstraintsState> = callbackFlow {
    val request = networkRequest(constraints)
    if (request == null) {
      channel.close()
      return@callbackFlow
    }
    val timeout = launch { networkConstraintTimeout(this@NetworkCallbackController, this@callbackFlow) }
    val callback = object : ConnectivityManager.NetworkCallback() {
      override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        timeout.cancel()
        trySend(ConstraintsState.ConstraintsMet)
      }

      override fun onLost(network: Network) {
        timeout.cancel()
        trySend(ConstraintsNotMet(7))
      }
    }
    connectivityManager.registerNetworkCallback(request, callback)
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
  }
}

// No request when the work needs no network; every other type needs internet, UNMETERED and
// NOT_ROAMING also their capability (METERED and the rest are judged by the NetworkState controllers).
private fun networkRequest(constraints: Constraints): NetworkRequest? {
  val type = constraints.requiredNetworkType
  if (type == NetworkType.NOT_REQUIRED) {
    return null
  }
  val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
  if (type == NetworkType.UNMETERED) {
    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
  } else if (type == NetworkType.NOT_ROAMING) {
    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
  }
  return builder.build()
}
