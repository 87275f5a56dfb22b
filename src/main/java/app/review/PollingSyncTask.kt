/*
 * Refreshes the account status with a bounded retry loop while a shared AtomicBoolean marks the
 * poll as running. A successful fetch is saved to the entitlement store and state, and it stamps
 * startedAt. An expired session ends the loop through updateSessionState, and an error for which
 * AppUtils.shouldIgnoreError returns true ends it through signOut. Other failures retry.
 */
package app.review

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import app.account.SessionExpiredException
import app.backup.AppUtils
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class PollingSyncTask(
  private val running: AtomicBoolean,
  private val guardRepository: AccountApiClient,
  private val guardSyncer: EntitlementStore,
  private val startedAt: AtomicLong,
  private val statusState: MutableState<EntitlementSnapshot?>,
  private val messageState: MutableState<String?>,
  private val detailState: MutableState<String?>,
  private val timeoutState: MutableState<Boolean>,
  private val cursorState: MutableState<Boolean>,
  private val lastState: MutableState<Boolean>,
) {
  suspend fun poll() {
    try {
      // Up to three attempts, waiting 15 seconds after each of the first two failures.
      repeat(3) {
        // Checked before each attempt, so tokens removed during a wait stop the loop silently.
        if (!guardRepository.hasStoredTokens()) {
          return
        }
        guardRepository.getAccountStatus()
          .onSuccess { snapshot ->
            guardSyncer.saveSnapshot(snapshot)
            statusState.value = snapshot
            // Uses the monotonic clock, so the stamp ignores wall-clock changes.
            startedAt.set(SystemClock.elapsedRealtime())
            // Non-local return from poll, skipping the remaining attempts.
            return
          }
          .onFailure { throwable ->
            if (throwable is SessionExpiredException) {
              updateSessionState(
                guardSyncer,
                startedAt,
                statusState,
                messageState,
                detailState,
                timeoutState,
                "Ce t\u00e9l\u00e9phone a \u00e9t\u00e9 dissoci\u00e9 ou remplac\u00e9. Ses fonctions prot\u00e9g\u00e9es sont maintenant bloqu\u00e9es.",
              )
              return
            }
            if (!AppUtils.shouldIgnoreError(throwable, guardRepository.hasStoredTokens())) {
              // Index 2 is the third attempt: it gives up without waiting and leaves all states
              // unchanged.
              if (it >= 2) {
                return@onFailure
              }
              delay(15000L)
              return@repeat
            }
            signOut(
              guardSyncer,
              statusState,
              cursorState,
              lastState,
              messageState,
              detailState,
              timeoutState,
              "Votre session a expir\u00e9 ou ce compte n\u2019existe plus. Reconnectez-vous.",
            )
            return
          }
      }
    } finally {
      // Runs on every exit, including the early returns and cancellation during delay, so the
      // running flag is always released.
      running.set(false)
    }
  }
}
