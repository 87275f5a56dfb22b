package app.review

import androidx.compose.runtime.mutableStateOf
import app.exam.CorrectedCopy
import app.exam.SessionBackup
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
 * The RESULT screen shows the copy read; "Enregistrer et continuer" keeps it (list, database with
 * its CREATE audit event, corrected and original pages) and writes the automatic session backup; with
 * nothing left to review the flow goes back to SCAN.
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
        val result = resultOf(fixture.copy(5, "00000000001"), fixture.subject)!!
        val screen = mutableStateOf<Any?>(AppScreen.RESULT)
        val copies = mutableStateOf<Any?>(emptyList<CorrectedCopy>())
        val job = SupervisorJob()
        val shown = fixture.showResult(fixture.capture(result, "00000000001"), screen, copies, CoroutineScope(job))
        assertTrue(shown.shows("CORRECTION TERMINÉE"))
        assertTrue(shown.shows("Code INE de la copie = \"00000000001\""))

        shown.click("Enregistrer et continuer")
        // The screen is left for SCAN while the copy is saved.
        assertEquals(AppScreen.SCAN, screen.value)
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
    }
}
