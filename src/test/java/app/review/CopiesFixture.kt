package app.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.backup.DatabaseManager
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.SessionStore
import app.exam.Student
import app.manifest.AmcSubject
import app.manifest.ManifestParser
import app.manifest.PackageStore
import kotlinx.coroutines.runBlocking
import org.lorvavik.mobile.database.LorvaVikDatabase
import java.io.File

/**
 * A session of the subject EX1 (one exemplar, one page, two simple questions: 1 expects answer 2,
 * 2 expects answer 1, one point each) in the session store, with its validated manifest, and in
 * the database; and copies whose corrected and original pages are on disk.
 */
class CopiesFixture(val context: Context) {
    val session: ExamSession
    val subject: AmcSubject = ManifestParser.parse(MANIFEST)
    val students = listOf(Student("00000000001", "Dupont", "Marie"), Student("00000000002", "Martin", "Paul"))

    init {
        val store = SessionStore(context)
        session = SessionStore.createSession(store, "Bac blanc 1", "EX1", "Bac blanc")
        store.setActiveSession(session.id)
        PackageStore(context, session.id).save(MANIFEST)
        // The session enters the database the way the app brings one in: from the session store.
        runBlocking { DatabaseManager.DEFAULT.migrateLegacyData(context) }
    }

    val dao get() = LorvaVikDatabase.getDatabase(context).appDao()

    /**
     * A copy read with question 1 answered 1 (wrong) and question 2 answered 1 (right), 10/20, whose
     * corrected page and original page are on disk.
     */
    fun copy(id: Long, studentCode: String?, ambiguous: Boolean = false): CorrectedCopy {
        val corrected = page(File(context.filesDir, "corrected"), "$id-page-1.png")
        page(File(context.filesDir, "originals"), "$id-page-1.png")
        val responses = arrayListOf(
            PersistedResponse(1, 1, true, false, ambiguous, 0.8f, 0.4f, false),
            PersistedResponse(1, 2, false, true, false, 0.1f, 0.4f, false),
            PersistedResponse(2, 1, true, true, false, 0.9f, 0.4f, false),
            PersistedResponse(2, 2, false, false, false, 0.05f, 0.4f, false),
        )
        return CorrectedCopy(id, "EX1", "Bac blanc", 1, 10.0, 1.0, 2.0, 1, 2, if (ambiguous) 1 else 0, !ambiguous, 1, id,
            studentCode, false, arrayListOf(corrected.absolutePath), responses)
    }

    companion object {
        const val MANIFEST = """{"schemaVersion": 2, "exam": {"id": "EX1", "title": "Bac blanc"}, "amcVersion": "1.6.0",
"code": {"rows": 1, "columns": 4, "region": {"left": 0.1, "top": 0.02, "right": 0.5, "bottom": 0.06}},
"exemplars": [{"number": 1, "signature": "1000", "correctionPages": [1],
 "questions": [{"internalQuestion": 1, "correctAnswers": [2]}, {"internalQuestion": 2, "correctAnswers": [1]}],
 "pages": [{"page": 1, "codeSignature": "1000", "boxes": [
  {"question": 1, "answer": 1, "char": "A", "bounds": {"left": 0.2, "top": 0.2, "right": 0.25, "bottom": 0.23}},
  {"question": 1, "answer": 2, "char": "B", "bounds": {"left": 0.3, "top": 0.2, "right": 0.35, "bottom": 0.23}},
  {"question": 2, "answer": 1, "char": "A", "bounds": {"left": 0.2, "top": 0.4, "right": 0.25, "bottom": 0.43}},
  {"question": 2, "answer": 2, "char": "B", "bounds": {"left": 0.3, "top": 0.4, "right": 0.35, "bottom": 0.43}}]}]}]}"""

        /** A grey page image with one dark box, written as PNG. */
        fun page(folder: File, name: String): File {
            folder.mkdirs()
            val bitmap = Bitmap.createBitmap(200, 280, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.LTGRAY)
            for (x in 40 until 50) for (y in 56 until 64) bitmap.setPixel(x, y, Color.BLACK)
            val file = File(folder, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /**
         * FileProvider keeps the roots it read for an authority in a static cache; each Robolectric test
         * has its own data directory, so a test that shares a file starts from an empty cache.
         */
        fun forgetFileProviderRoots() {
            val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            synchronized(cache.get(null)!!) { (cache.get(null) as MutableMap<*, *>).clear() }
        }

        fun closeDatabase() {
            LorvaVikDatabase.instance?.close()
            LorvaVikDatabase.instance = null
        }
    }
}
