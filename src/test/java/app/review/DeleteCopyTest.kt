package app.review

import androidx.compose.runtime.mutableStateOf
import app.account.CapabilityGate
import app.account.StepAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Copies selected in the Copies screen are deleted behind the gate (DELETE_COPY); deleting a copy removes its
 * pages, takes it out of the list and the selection, and deletes its row (audited).
 */
@RunWith(RobolectricTestRunner::class)
class DeleteCopyTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun deletingACopyRemovesItsFilesListEntryAndRow() = runBlocking {
        val fixture = CopiesFixture(context)
        val kept = fixture.copy(1, "00000000001")
        val deleted = fixture.copy(2, "00000000002")
        fixture.save(kept, deleted)
        // In the Copies screen: a long press selects the first copy, a tap the second, and the bar deletes both.
        val shown = fixture.start()
        shown.click("Copies")
        shown.await("CP 00000000001 INE AMC 00000000001 · Exemplaire 1 Validée 10")
        shown.hold("CP 00000000001 INE AMC 00000000001 · Exemplaire 1 Validée 10")
        shown.click("00000000002")
        shown.click("Supprimer")
        assertTrue(shown.shows("Supprimer 2 copies ?"))
        shown.click("Supprimer définitivement")
        // DELETE_COPY, which no licence grants here: the gate says why and opens SUBSCRIPTION; nothing is deleted.
        assertTrue(shown.shows(CapabilityGate.reasonFor(StepAction.DELETE_COPY)))
        assertEquals(2, fixture.dao.getCopies(fixture.session.id).size)

        val copies = mutableStateOf<Any?>(listOf(kept, deleted)) as I0.Z_2
        val selected = mutableStateOf<Any?>(2L) as I0.Z_2
        val sessionId = mutableStateOf<Any?>(fixture.session.id) as I0.Z_2
        val job = SupervisorJob()

        // What the gate runs once DELETE_COPY is allowed (NavigationHandler's deletion builds this task).
        DeleteCopyTask(deleted, context, copies, selected, sessionId, CoroutineScope(job), 0).b()
        job.children.toList().joinAll()

        assertEquals(listOf(kept), copies.value)
        assertNull(selected.value)
        assertFalse(File(deleted.annotatedFiles.single()).exists())
        assertEquals(emptyList<File>(), listOriginalPages(context, 2))
        assertEquals(1, listOriginalPages(context, 1).size)
        assertEquals(listOf(1L), fixture.dao.getCopies(fixture.session.id).map { it.id })
        val db = org.lorvavik.mobile.database.LorvaVikDatabase.getDatabase(context).openHelper.readableDatabase
        db.query("SELECT action, entityId FROM audit_events WHERE action = 'DELETE'").use {
            assertTrue(it.moveToNext())
            assertEquals("2", it.getString(1))
        }
    }
}
