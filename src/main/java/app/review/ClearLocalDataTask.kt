/*
 * Runs the scan-diagnostics query (SessionQuery operation 12) against the app database, then looks up DatabaseManager
 * entries by the user id, and returns both results untyped as a pair.
 */
package app.review

import android.content.Context
import androidx.room.util.performSuspending
import app.backup.DatabaseManager
import org.lorvavik.mobile.database.LorvaVikDatabase

class ClearLocalDataTask(
  private val context: Context,
  private val userId: String,
) {
  suspend fun run(): Pair<Any?, Any?> {
    val db = LorvaVikDatabase.getInstance(context)
    val first = performSuspending(db, true, false, SessionQuery(userId, 12))
    val second = DatabaseManager.DEFAULT.findEntriesByName(context, userId)
    return Pair(first, second)
  }
}
