/*
 * The ANOMALIES screen ("À vérifier"): the anomalies of the session (Anomalies.kt), each one shown
 * as a ReportCard: accept or reject (with a note) while it is to review, reopen once
 * decided, and open the copy. This file is one part of the FileSharing facade the decompiled Java
 * calls as FileSharing.AnomalyReview; the composables take the composer and the changed flags last.
 */
package app.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exam.CopyAnomaly
import app.exam.CorrectedCopy
import app.exam.ReviewStatus
import app.exam.Severity
import app.exam.Student

private fun label(text: String) = Q0.e_2(text.hashCode(), { _: Any?, _: Any?, _: Any? -> Text(text) }, false)

/**
 * The anomalies of the session, each as a ReportCard. Accept asks for confirmation (RESOLVED,
 * "Validation de l’enseignant"); reject asks for a note of at least 3 characters (IGNORED);
 * reopen puts a decided anomaly back to review. onDecision(anomaly, status, note) records a
 * decision (the gated recorder); onOpenCopy(copyId) opens the copy; onOpenCopies the list.
 */
@Composable
fun AnomalyReviewScreen(
    anomalies: List<*>, students: List<*>, copies: List<*>, onDecision: x3.f_2, onOpenCopies: x3.a_2,
    onOpenCopy: Function1<Any?, Any?>?, composer: I0.o_2?, changed: Int,
) {
    val composer = composer!!
    val colors = MaterialTheme.colorScheme
    val toAccept = remember { mutableStateOf<Any?>(null) } as I0.Z_2
    val toReject = remember { mutableStateOf<Any?>(null) } as I0.Z_2
    val note = remember { mutableStateOf<Any?>("") } as I0.Z_2
    val list = anomalies.filterIsInstance<CopyAnomaly>()
    Column(modifier = Modifier.padding(16.dp)) {
        Text("À vérifier (${list.count { it.status == ReviewStatus.TO_REVIEW }})", style = MaterialTheme.typography.g)
        if (list.isEmpty()) {
            Text("Aucune anomalie : toutes les copies sont prêtes.")
        }
        for (anomaly in list) {
            val copy = copies.firstOrNull { (it as? CorrectedCopy)?.id == anomaly.copyId } as CorrectedCopy?
            val student = students.firstOrNull { (it as? Student)?.code == anomaly.studentCode } as Student?
            ReportCard(
                student, anomaly, copy, colors, false,
                { BadgeContent(anomaly, anomaly.severity == Severity.CRITICAL).e(composer, 0) },
                { MultiAction(5, anomaly, toAccept).b() },
                { TaskDispatcher(anomaly, note, toReject, 4).invoke() },
                { MultiAction(6, onDecision, anomaly).b() },
                { label("Valider").d(this, composer, 0) },
                { label("Ignorer").d(this, composer, 0) },
                { label("Rouvrir").d(this, composer, 0) },
            )
            if (onOpenCopy != null && copy != null) {
                F0.n2.j(onClick = { onOpenCopy.invoke(copy.id) }, content = label("Ouvrir la copie"))
            }
        }
        F0.n2.j(onClick = onOpenCopies, content = label("Voir les copies"))
    }
    val accepting = toAccept.value as CopyAnomaly?
    if (accepting != null) {
        F0.n2.a(
            { toAccept.value = null }, SwitchTask(1, onDecision, accepting, toAccept), null,
            Q0.e_2(-11, { _: Any?, _: Any? -> F0.n2.j(onClick = { toAccept.value = null }, content = label("Annuler")) }, false),
            null, Q0.e_2(-12, { _: Any?, _: Any? -> Text("Valider l’anomalie ?") }, false),
            Q0.e_2(-13, { _: Any?, _: Any? -> Text(accepting.title + " : " + accepting.detail) }, false),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
        )
    }
    val rejecting = toReject.value as CopyAnomaly?
    if (rejecting != null) {
        F0.n2.a(
            { toReject.value = null }, ContentLambda2(onDecision, rejecting, note, toReject, 0), null,
            Q0.e_2(-14, { _: Any?, _: Any? -> F0.n2.j(onClick = { toReject.value = null }, content = label("Annuler")) }, false),
            null, Q0.e_2(-15, { _: Any?, _: Any? -> Text("Ignorer l’anomalie ?") }, false),
            Q0.e_2(-16, { _: Any?, _: Any? ->
                F0.W1_2.a(note.value as String, { text: String -> note.value = text }, null, true, false,
                    Q0.e_2(-17, { _: Any?, _: Any? -> Text("Justification (3 caractères au moins)") }, false), null, null, null, false, null, null, null, false, 3, 1,
                    null, null, composer, 0, 0, 0)
            }, false),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
        )
    }
}
