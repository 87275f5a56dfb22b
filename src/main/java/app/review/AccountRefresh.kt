/*
 * The account work that runs when the app comes back to the foreground or the network comes back
 * (the lifecycle observer and the connectivity listener call these):
 * refresh the account status (PollingSyncTask), at most once a minute and one at a time, and
 * check the client-update advice (licenseCheckJob), at most once a day and one at a time.
 */
package app.review

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.ClientUpdate
import app.account.ClientUpdatePrefs
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

private const val REFRESH_INTERVAL_MS = 60_000L
private const val CHECK_INTERVAL_MS = 24L * 60L * 60L * 1_000L

/** Starts an account refresh when signed in, none is running and the last one is a minute old. */
fun launchOnceIfReady(
    client: AccountApiClient,
    lastTick: AtomicLong,
    running: AtomicBoolean,
    scope: CoroutineScope,
    store: EntitlementStore,
    status: MutableState<EntitlementSnapshot?>,
    message: MutableState<String?>,
    detail: MutableState<String?>,
    showDialog: MutableState<Boolean>,
    sessionExpired: MutableState<Boolean>,
    showSpinner: MutableState<Boolean>,
) {
    if (!client.hasStoredTokens()) {
        return
    }
    val last = lastTick.get()
    if (last != 0L && SystemClock.elapsedRealtime() - last < REFRESH_INTERVAL_MS) {
        return
    }
    if (!running.compareAndSet(false, true)) {
        return
    }
    scope.launch {
        PollingSyncTask(running, client, store, lastTick, status, message, detail, showDialog, sessionExpired, showSpinner).poll()
    }
}

/** Starts the client-update check when the last one (kept in prefs) is a day old and none is running. */
fun scheduleDailyCheck(
    prefs: ClientUpdatePrefs,
    lastCheck: AtomicLong,
    checking: AtomicBoolean,
    scope: CoroutineScope,
    client: AccountApiClient,
    update: MutableState<ClientUpdate?>,
) {
    val checkedAt = prefs.prefs.getLong("last_checked_at", 0L)
    if (System.currentTimeMillis() - checkedAt < CHECK_INTERVAL_MS) {
        return
    }
    if (!checking.compareAndSet(false, true)) {
        return
    }
    scope.launch {
        licenseCheckJob(client, checking, lastCheck, prefs, update)
    }
}
