/*
 * Runs BackupRepository.cleanupOrphans, then returns the default database's manifests paired with
 * the token's snapshot, or with null when no token is set.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository
import app.backup.DatabaseManager

private suspend fun tokenLoader(
    context: Context,
    tokenState: androidx.compose.runtime.MutableState<String?>
): Pair<Any?, Any?> {
    BackupRepository.cleanupOrphans(context)
    return Pair(
        DatabaseManager.DEFAULT.loadAllManifests(context),
        tokenState.value?.let { DatabaseManager.DEFAULT.loadSnapshot(context, it) }
    )
}
