/*
 * Saves a backup copy tagged SESSION, with the server URL and both tokens, through
 * BackupRepository.saveCopy; runCatching discards any thrown exception and the result.
 */
package app.review

import android.content.Context
import app.backup.BackupRepository

/** Enregistre une sauvegarde de type SESSION ; les erreurs sont ignorées. */
class SaveSessionJob(
    private val context: Context,
    private val scope: String,
    private val serverUrl: String,
    private val accessToken: String,
    private val refreshToken: String,
) {
    suspend fun invoke() {
        runCatching {
            BackupRepository.saveCopy(context, scope, "SESSION", serverUrl, accessToken, refreshToken)
        }
    }
}
