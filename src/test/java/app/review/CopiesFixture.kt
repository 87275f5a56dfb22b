package app.review

import amc.reader.AmcCodeResult
import amc.reader.AmcPageDetection
import amc.reader.CaptureAnalysis
import amc.reader.CaptureSource
import amc.reader.PageCorrectionResult
import amc.reader.StudentIdentityResult
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.backup.BackupRepository
import app.backup.DatabaseManager
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.SessionStore
import app.exam.Student
import app.manifest.AmcSubject
import app.manifest.ManifestParser
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.lorvavik.mobile.MainActivity
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File

/**
 * A session of the subject EX1 (one exemplar, one page, two simple questions: 1 expects answer 2,
 * 2 expects answer 1, one point each) in the session store, with its validated manifest, and in
 * the database; copies whose corrected and original pages are on disk; and the app's screens on it (MainActivity,
 * the RESULT screen of a capture), used through ComposeViews.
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

    /** Saves copies in the session's database, as finishing their review does. */
    fun save(vararg copies: CorrectedCopy) = runBlocking {
        copies.forEach { BackupRepository.saveCopy(context, session.id, it, "CREATE", "Copie corrigée enregistrée") }
    }

    /** The app as a user opens it (MainActivity), on this session. */
    fun start() = Shown(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /** A photo of a page read as result, its annotated page on disk, the code read code. */
    fun capture(result: PageCorrectionResult, code: String): CaptureAnalysis {
        val annotated = page(File(context.filesDir, "corrected"), "9-page-1.png")
        return CaptureAnalysis(annotated, 200, 280, 120, 80, true, AmcPageDetection(emptyList<Any>(), 1f, true, "ok", emptyList<Any>()),
            false, 0f, AmcCodeResult("1000", 1, 1f, emptyList(), "ok"), 1, result,
            StudentIdentityResult(code, arrayListOf<Any>(), 1f, emptySet<Any>(), "ok"), emptyList<Any>(), annotated, annotated,
            10L, CaptureSource.CAMERA)
    }

    /**
     * The RESULT screen of capture as the root shows it (copiesDestination), in an activity while screen holds
     * RESULT; copies holds the session's copies and jobs run on scope.
     */
    fun showResult(capture: CaptureAnalysis, screen: MutableState<Any?>, copies: MutableState<Any?>, scope: CoroutineScope): Shown {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The root's holders, in copiesDestination's order from subject on (copies aside, packageStore none).
        val h = listOf(subject, null, null, null, false, null, students, emptyMap<String, Any>(), capture.correctionResult,
            mapOf(1 to capture), 1, null, capture.identityResult!!.code, false, capture, null, emptyList<Any>()).map { mutableStateOf<Any?>(it) }
        ComposeHost.setContent(activity, x3.e_2 { composer, _ ->
            if (screen.value == AppScreen.RESULT) {
                copiesDestination(AppScreen.RESULT, session, x3.c_2 { screen.value = it; Unit }, null, activity, scope, h[0], copies,
                    h[1], h[2], h[3], h[4], null, h[5], h[6], h[7], h[8], h[9], h[10], h[11], h[12], h[13], h[14], h[15], h[16],
                    composer as I0.o_2, 0)
            }
            Unit
        })
        return Shown(activity)
    }

    /** What an activity shows through the Compose stand-in, read and used as a user does (ComposeViews). */
    class Shown(val activity: Activity) {
        val view: View get() = ComposeHost.of(activity).view()

        fun shows(text: String) = ComposeViews.describe(view).contains(text)

        /** Waits until text shows (what the screens read or save runs on IO). */
        fun await(text: String) = SessionTestSupport.await { shows(text) }

        fun click(text: String) = done(ComposeViews.click(view, text))

        fun hold(text: String) = done(ComposeViews.longClick(view, text))

        fun type(field: Int, text: String) = done(ComposeViews.type(view, field, text))

        private fun done(done: Boolean) {
            assertTrue(ComposeViews.describe(view), done)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
