/*
 * Runs one background check. When the fetch succeeds, it records when it ran and publishes the
 * result only if compareWithInstalled returns a negative value for its latestVersion; otherwise it
 * publishes null.
 */
package app.review

import android.os.SystemClock
import app.account.AccountApiClient
import app.account.ClientUpdate
import app.account.ClientUpdatePrefs

internal suspend fun licenseCheckJob(
    repository: AccountApiClient,
    checking: java.util.concurrent.atomic.AtomicBoolean,
    lastCheckedAt: java.util.concurrent.atomic.AtomicLong,
    preferences: ClientUpdatePrefs,
    licenseState: androidx.compose.runtime.MutableState<ClientUpdate?>
) {
    try {
        val result = repository.fetchPrivacyState().getOrNull()
        if (result != null) {
            // The in-memory mark uses the monotonic elapsedRealtime clock, while the persisted
            // mark uses wall-clock millis.
            lastCheckedAt.set(SystemClock.elapsedRealtime())
            preferences.prefs.edit().putLong("last_checked_at", System.currentTimeMillis()).apply()
            val update = result.takeIf { F.AppVersions.compareWithCurrent(it.latestVersion) < 0 }
            licenseState.value = update
        }
    } finally {
        // Runs in finally, so the checking guard is released even if the fetch throws.
        checking.set(false)
    }
}
