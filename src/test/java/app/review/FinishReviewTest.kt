package app.review

import amc.reader.AmcCodeResult
import amc.reader.AmcPageDetection
import amc.reader.CaptureAnalysis
import amc.reader.CaptureSource
import amc.reader.PageCorrectionResult
import amc.reader.StudentIdentityResult
import androidx.compose.runtime.mutableStateOf
import app.exam.CorrectedCopy
import app.exam.SessionBackup
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J20: finishing the review of a scanned copy keeps it (list, database with its CREATE audit event,
 * corrected and original pages) and writes the automatic session backup; with nothing left to
 * review the flow goes back to SCAN.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinishReviewTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun finishingAReviewSavesTheCopyAndBacksUpTheSession() = runBlocking {
        val fixture = CopiesFixture(context)
        val saved = fixture.copy(5, "00000000001")
        val result = resultOf(saved, fixture.subject)!!
        val annotated = CopiesFixture.page(context.cacheDir, "capture-annotated.png")
        val clean = CopiesFixture.page(context.cacheDir, "capture-clean.png")
        val capture = CaptureAnalysis(clean, 200, 280, 120, 80, true, AmcPageDetection(emptyList<Any>(), 1f, true, "ok", emptyList<Any>()),
            false, 0f, AmcCodeResult("1000", 1, 1f, emptyList(), "ok"), 1, result,
            StudentIdentityResult("00000000001", arrayListOf<Any>(), 1f, emptySet<Any>(), "ok"), emptyList<Any>(), clean, annotated,
            10L, CaptureSource.CAMERA)
        fun <T> state(value: T) = mutableStateOf<Any?>(value) as I0.Z_2
        val report = state(result)
        val copies = state(emptyList<CorrectedCopy>())
        val captures = state(mapOf(1 to capture))
        val code = state("00000000001")
        val navigated = mutableListOf<Any?>()
        val job = SupervisorJob()

        AccountSyncAction(context, PackageStore(context, fixture.session.id), CoroutineScope(job), x3.c_2 { navigated.add(it) },
            x3.a_2 { navigated.add("blocked") }, report, state(fixture.subject), state(1), state(null), copies, captures,
            state(fixture.students), code, state(false), state(fixture.session.id), state(emptyMap<String, Any>()), state(capture),
            state(null), state(emptyList<List<CaptureAnalysis>>())).b()
        job.children.toList().joinAll()

        val kept = (copies.value as List<*>).single() as CorrectedCopy
        assertEquals("00000000001", kept.studentCode)
        assertEquals(10.0, kept.scoreOn20, 0.0)
        assertTrue(File(kept.annotatedFiles.single()).isFile)
        assertEquals(1, listOriginalPages(context, kept.id).size)
        assertEquals(listOf(kept.id), fixture.dao.getCopies(fixture.session.id).map { it.id })
        val db = org.lorvavik.mobile.database.LorvaVikDatabase.getDatabase(context).openHelper.readableDatabase
        db.query("SELECT action FROM audit_events WHERE entityType = 'COPY'").use {
            assertTrue(it.moveToNext())
            assertEquals("CREATE", it.getString(0))
        }
        val backups = SessionBackup.instance.listBackups(context, fixture.session.id)
        assertEquals(1, backups.size)
        assertEquals(null, report.value)
        assertEquals(listOf<Any?>(AppScreen.SCAN), navigated)
    }
}
