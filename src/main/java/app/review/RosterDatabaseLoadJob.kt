/*
 * Fetches one exam's students through the DAO of the shared database instance. loadRoster calls it
 * on the IO dispatcher.
 */
package app.review

import android.content.Context
import app.exam.Student
import org.lorvavik.mobile.database.LorvaVikDatabase

/** Reads the students stored for the given exam. */
internal suspend fun loadRosterFromDatabase(context: Context, examName: String): List<Student> {
    val db = LorvaVikDatabase.getInstance(context)
    return db.appDao().getStudentsByExam(examName)
}
