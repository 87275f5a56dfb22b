package app.review

import amc.reader.PageCorrectionResult
import amc.reader.QuestionReading
import androidx.compose.runtime.mutableStateOf
import app.account.CapabilityGate
import app.account.StepAction
import app.exam.CorrectedCopy
import app.exam.PersistedResponse
import app.interop.applySelectionUpdates
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The answers of a saved copy are changed by hand on its answer boxes (its Zoom AMC tab) and the
 * copy is graded again; the new grading is saved with a REGRADE audit event. Saving is gated by MODIFY_COPY.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class HandCorrectionTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun tickingTheRightAnswerRegradesTheCopy() {
        val fixture = CopiesFixture(context)
        val copy = fixture.copy(41, "00000000001")
        fixture.save(copy)
        val shown = fixture.start()
        shown.click("Copies")
        shown.await("CP 00000000001 INE AMC 00000000001 · Exemplaire 1 Validée 10")
        shown.click("CP 00000000001 INE AMC 00000000001 · Exemplaire 1 Validée 10")
        shown.click("Zoom AMC")
        shown.await("A Cochée 80 %")
        // Question 1's crops: untick answer A (a tap on a ticked box), then tick answer B.
        shown.click("A Cochée 80 %")
        shown.click("B Vide 10 %")
        assertTrue(shown.shows("Note recalculée : 20 / 20"))
        // "Valider cette question": question 1 is kept as chosen and can no longer be changed.
        shown.click("Valider cette question")
        assertTrue(shown.shows("[Valider cette question] (disabled)"))
        // Saving needs MODIFY_COPY, which no licence grants here: the gate says why and opens SUBSCRIPTION.
        shown.click("Enregistrer la correction")
        assertTrue(shown.shows(CapabilityGate.reasonFor(StepAction.MODIFY_COPY)))

        // What the gate holds back, run directly: the copy with the new grading is saved as REGRADE.
        val graded = applySelectionUpdates(resultOf(copy, fixture.subject)!!, mapOf(1 to setOf(2)),
            fixture.subject.answerKey[1]!!, fixture.subject.questions[1])!!
        val saved = CorrectedCopy.copy(copy, graded.scoreOn20, graded.rawScore, graded.maximumScore, graded.correctCount,
            graded.totalQuestions, graded.ambiguousCount, graded.definitive, null, null, correctionSummary(graded, true), 47119)
        assertTrue(saved.manuallyReviewed)
        assertTrue((saved.responses as List<PersistedResponse>).first { it.question == 1 && it.answer == 2 }.selected)
        runBlocking { updateCopyIdentity(context, fixture.session.id, saved, true) }
        val stored = runBlocking { fixture.dao.getCopies(fixture.session.id) }.single()
        assertEquals(20.0, stored.scoreOn20, 0.0)
        assertEquals(listOf("CREATE", "REGRADE"), auditActions())
    }

    @Test
    fun theAnswerBoxesOfASavedCopyAreCropped() {
        val fixture = CopiesFixture(context)
        val zooms = mutableStateOf<List<SavedAnswerZoom>?>(null)
        runBlocking { loadState(context, fixture.subject, fixture.copy(42, "00000000001"), zooms) }
        val crops = zooms.value!!
        assertEquals(listOf("p1-q1-a1.png", "p1-q1-a2.png", "p1-q2-a1.png", "p1-q2-a2.png"), crops.map { it.file.name })
        assertEquals(listOf("A", "B", "A", "B"), crops.map { it.label })
        assertTrue(crops.all { it.file.isFile && it.file.parentFile!!.name == "42" })
    }

    @Test
    fun aChoiceTheKeyDoesNotGradeGivesNoResult() {
        val empty = PageCorrectionResult(1, 1, emptyList<QuestionReading>(), 0, 0, 0, 0.0, 0.0, 0.0, true)
        assertEquals(null, applySelectionUpdates(empty, mapOf(1 to setOf(2)), mapOf(1 to setOf(2)), null))
    }

    private fun auditActions(): List<String> {
        val db = org.lorvavik.mobile.database.LorvaVikDatabase.getDatabase(context).openHelper.readableDatabase
        return db.query("SELECT action FROM audit_events WHERE entityType = 'COPY' ORDER BY id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
    }
}
