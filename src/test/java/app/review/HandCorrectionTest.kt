package app.review

import amc.reader.AnswerBoxZoom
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J18: the answers of a saved copy are changed by hand on its answer boxes and the copy is graded
 * again; the new grading is saved with a REGRADE audit event. Saving is gated by MODIFY_COPY.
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
        val result = resultOf(copy, fixture.subject)!!
        assertEquals(10.0, result.scoreOn20, 0.0)
        val q1 = (result.readings as List<QuestionReading>).first { it.question == 1 }
        val key = fixture.subject.answerKey[1]!!
        val rules = fixture.subject.questions[1]!!
        val selections = mutableStateOf<Any?>(emptyMap<Int, Set<Int>>()) as I0.Z_2
        val regraded = mutableStateOf<Any?>(result)
        val onResult = x3.c_2 { regraded.value = it }
        fun box(answer: Int) = AnswerBoxZoom(1, 1, answer, "$answer", 0f, 0.4f, answer in q1.selectedAnswers, false, null)
        // Untick answer 1 (a tap on a ticked box), then tick answer 2.
        ApplyFilterAction(true, true, q1.selectedAnswers, box(1), q1, result, key, rules, onResult, selections).b()
        val afterFirst = (selections.value as Map<*, *>)[1] as Set<*>
        ApplyFilterAction(true, false, afterFirst, box(2), q1, result, key, rules, onResult, selections).b()
        assertEquals(mapOf(1 to setOf(2)), selections.value)
        val graded = regraded.value as PageCorrectionResult
        assertEquals(20.0, graded.scoreOn20, 0.0)
        assertEquals(2, graded.correctCount)

        // "Valider cette question": the choice for question 1 is kept and the question marked validated.
        val validated = mutableStateOf<Any?>(emptySet<Int>()) as I0.Z_2
        val last = mutableStateOf<Any?>(null) as I0.Z_2
        StateResetAction(q1, setOf(2), result, key, rules, onResult, selections, validated, last).b()
        assertEquals(setOf(1), validated.value)
        assertEquals(1, last.value)

        // The copy with the new grading (as the save of the Zoom AMC tab builds it) is saved as REGRADE.
        val saved = CorrectedCopy.copy(copy, graded.scoreOn20, graded.rawScore, graded.maximumScore, graded.correctCount,
            graded.totalQuestions, graded.ambiguousCount, graded.definitive, null, null, correctionSummary(graded, true), 47119)
        assertTrue(saved.manuallyReviewed)
        assertTrue((saved.responses as List<PersistedResponse>).first { it.question == 1 && it.answer == 2 }.selected)
        runBlocking { updateCopyIdentity(context, fixture.session.id, saved, true) }
        val stored = runBlocking { fixture.dao.getCopies(fixture.session.id) }.single()
        assertEquals(20.0, stored.scoreOn20, 0.0)
        assertEquals(listOf("REGRADE"), auditActions())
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

    @Test
    fun savingAHandCorrectionNeedsTheLicence() {
        val gate = CapabilityGate(null)
        assertFalse(gate.isAllowed(StepAction.MODIFY_COPY))
        assertTrue(CapabilityGate.reasonFor(StepAction.MODIFY_COPY).contains("modifier une copie"))
    }

    private fun auditActions(): List<String> {
        val db = org.lorvavik.mobile.database.LorvaVikDatabase.getDatabase(context).openHelper.readableDatabase
        return db.query("SELECT action FROM audit_events WHERE entityType = 'COPY' ORDER BY id").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
    }
}
