package app.review

import app.exam.AnomalyDecision
import app.exam.CopyAnomaly
import app.exam.ReviewStatus
import app.exam.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.compose.ComposeViews

/**
 * The anomalies of a session (identity not read, unknown student, duplicate: critical; ambiguous
 * boxes: to confirm), their saved decisions, and the count the bottom bar shows. Deciding, in the app's
 * anomaly screen, is gated by RESOLVE_ANOMALY.
 */
@RunWith(RobolectricTestRunner::class)
class AnomaliesTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun copiesGiveTheirAnomaliesWithTheirDecisions() {
        val fixture = CopiesFixture(context)
        val copies = listOf(
            fixture.copy(1, "00000000001"), fixture.copy(2, null), fixture.copy(3, "99999999999"),
            fixture.copy(4, "00000000002"), fixture.copy(5, "00000000002", ambiguous = true),
        )
        val decisions = mapOf("$DUPLICATE_STUDENT:4" to AnomalyDecision(ReviewStatus.IGNORED, "Même élève, deux feuilles", 1L))
        val anomalies = buildAnomalies(copies, fixture.students, decisions)

        assertEquals(listOf("$IDENTITY_MISSING:2", "$UNKNOWN_STUDENT:3", "$DUPLICATE_STUDENT:5", "$AMBIGUOUS_BOXES:5",
            "$DUPLICATE_STUDENT:4"), anomalies.map { it.key })
        val ignored = anomalies.last()
        assertEquals(ReviewStatus.IGNORED, ignored.status)
        assertEquals("Même élève, deux feuilles", ignored.note)
        assertEquals(Severity.WARNING, anomalies.single { it.type == AMBIGUOUS_BOXES }.severity)
        assertEquals("Doublon", labelOf(ignored))
        // The badge counts those still to review; the exports wait for the critical ones.
        assertEquals(4, anomalies.count { it.status == ReviewStatus.TO_REVIEW })
        assertEquals(3, anomalies.count { it.status == ReviewStatus.TO_REVIEW && it.severity == Severity.CRITICAL })
        // Without a roster no student is unknown.
        assertTrue(buildAnomalies(listOf(fixture.copy(3, "99999999999")), emptyList<Any>(), emptyMap<String, Any>()).isEmpty())
    }

    @Test
    fun aDecisionIsSavedWithItsAuditEvent() = runBlocking {
        val fixture = CopiesFixture(context)
        fixture.save(fixture.copy(2, null))
        // The anomaly screen: "Ignorer" asks for a justification of 3 characters at least.
        val shown = fixture.start()
        shown.click("Copies")
        shown.await("Ouvrir À vérifier")
        shown.click("Ouvrir À vérifier")
        assertTrue(shown.shows("Identité non lue"))
        shown.click("Ignorer")
        shown.type(1, "ok")
        assertFalse(ComposeViews.click(shown.view, "Confirmer"))
        shown.type(1, "Feuille sans nom")
        shown.click("Confirmer")
        // RESOLVE_ANOMALY, which no licence grants here: nothing is recorded and SUBSCRIPTION opens.
        assertFalse(shown.shows("Ignorer l’anomalie ?"))
        assertEquals(emptyList<Any>(), fixture.dao.getAnomalyDecisions(fixture.session.id))

        val anomaly = buildAnomalies(listOf(fixture.copy(2, null)), fixture.students, emptyMap<String, Any>()).single()
        val decisions = mapOf(anomaly.key to AnomalyDecision(ReviewStatus.RESOLVED, "Validation de l’enseignant", 7L))

        // What the decision recorder launches once RESOLVE_ANOMALY is allowed.
        AnomalyDecisionTask(context, fixture.session.id, decisions, anomaly, ReviewStatus.RESOLVED, null).invoke(this as CoroutineScope)

        val saved = fixture.dao.getAnomalyDecisions(fixture.session.id).single()
        assertEquals(listOf(anomaly.key, "RESOLVED", "Validation de l’enseignant"), listOf(saved.anomalyKey, saved.status, saved.note))
        val db = org.lorvavik.mobile.database.LorvaVikDatabase.getDatabase(context).openHelper.readableDatabase
        db.query("SELECT summary FROM audit_events WHERE entityType = 'ANOMALY'").use {
            assertTrue(it.moveToNext())
            assertEquals("Décision d'anomalie : RESOLVED", it.getString(0))
        }
        // Read back, the anomaly carries its decision.
        val reloaded = app.backup.DatabaseManager.DEFAULT.loadSnapshot(context, fixture.session.id)!!
        assertEquals(ReviewStatus.RESOLVED,
            buildAnomalies(listOf(fixture.copy(2, null)), fixture.students, reloaded.anomalyDecisions).single().status)
    }
}
