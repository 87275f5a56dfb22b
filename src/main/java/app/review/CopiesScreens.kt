/*
 * The copies part of the review screens: the COPIES list (selection bar, rows, multiple delete,
 * export card), the COPY_EDIT page of one saved copy with its four tabs (Identité, Copie, Zoom AMC,
 * Réclamation) and the RESULT page of a copy just scanned (the files they share are in
 * CopyFiles.kt). This file is one part of the AmcScreensKt facade that the decompiled Java calls; the composables take the
 * composer and the changed flags last, as the Java callers pass them.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import amc.reader.PageCorrectionResult
import amc.reader.QuestionReading
import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.exam.CopyAnomaly
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.PersistedResponse
import app.exam.ReviewStatus
import app.exam.Severity
import app.exam.Student
import app.format.NumberFormats
import app.manifest.AmcSubject
import java.io.File
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------------------------
// Small pieces

private fun label(text: String) = Q0.e_2(text.hashCode(), { _: Any?, _: Any?, _: Any? -> Text(text) }, false)

@Composable
private fun button(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    F0.n2.j(onClick = onClick, enabled = enabled, content = label(text))
}

@Composable
private fun field(value: String, hint: String, onChange: (String) -> Unit, composer: I0.o_2) {
    F0.W1_2.a(value, onChange, null, true, false, Q0.e_2(hint.hashCode(), { _: Any?, _: Any? -> Text(hint) }, false), null, null, null, false, null, null, null, true, 1, 1,
        null, null, composer, 0, 0, 0)
}

@Composable
private fun image(file: File?, description: String, composer: I0.o_2) {
    val bitmap = remember(file?.absolutePath, file?.lastModified()) { file?.let { BitmapFactory.decodeFile(it.absolutePath) } }
    if (bitmap != null) {
        l1.c_2.b(bitmap, description, null, null, composer, 0)
    } else {
        Text("Aperçu indisponible")
    }
}

/**
 * One export row of the export card: its kind, title and description, and the button that runs
 * the export when enabled.
 */
@Composable
fun StatusCard(kind: String, title: String, description: String, enabled: Boolean, onClick: Function0<*>, composer: I0.o_2?, changed: Int) {
    Row(modifier = Modifier.padding(top = 6.dp)) {
        Column {
            Text("$kind · $title")
            Text(description)
        }
        F0.n2.j(onClick = onClick, enabled = enabled, content = label("Exporter $kind"))
    }
}

/** Colour of an answer box filled close to the threshold, and of a question card's number. */
const val HIGHLIGHT_COLOR: Long = 0xFFF59E0BL
const val accentColor: Long = 0xFF1565C0L

/** The initials of a student shown in the avatar of a copy row: first letters of first and last name. */
fun buildInitials(student: Student): String =
    listOf(student.firstName, student.lastName).mapNotNull { it?.trim()?.firstOrNull()?.uppercaseChar() }
        .joinToString("").ifEmpty { "?" }

/** A text button (the question card's "Valider cette question"). */
@Composable
fun actionButton(text: String, onClick: Function0<*>, enabled: Boolean, composer: I0.o_2?, changed: Int, defaults: Int) {
    F0.n2.j(onClick = onClick, enabled = enabled || defaults and 4 != 0, content = label(text))
}

/** The students of the roster by code. */
private fun studentOf(students: List<*>, code: String?): Student? =
    code?.let { c -> students.firstOrNull { (it as? Student)?.code == c } as Student? }

// ---------------------------------------------------------------------------------------------
// COPIES

/**
 * The list of the session's copies. A tap opens a copy (onOpenCopy with its id) unless copies are
 * selected; a long press selects; the bar above the list selects all, clears or asks to delete the
 * selection (each copy through onDeleteCopy, the gated delete). Below, the export card: AMC
 * archive, results CSV, annotated copies as ZIP and PDF, suspended while critical anomalies are
 * still to review (onOpenAnomalies opens them).
 */
@Composable
fun CopiesPanel(
    anomalies: List<*>, students: List<*>, copies: List<*>, session: ExamSession?, subject: AmcSubject?,
    allowsArchive: Boolean, dark: Boolean, closed: Boolean, onOpenAnomalies: Function0<*>, onOpenCopy: Function1<Any?, Any?>,
    onDeleteCopy: Function1<Any?, Any?>, onBack: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val composer = composer!!
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    val selection = remember { mutableStateOf<Any?>(emptySet<Long>()) }
    val confirmDelete = remember { mutableStateOf<Any?>(false) }
    val all = ArrayList(copies.filterIsInstance<CorrectedCopy>())
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Copies (${all.size})", style = MaterialTheme.typography.g)
        if (all.isEmpty()) {
            Text("Aucune copie corrigée dans cette session.")
        }
        val selected = selection.value as Set<*>
        if (selected.isNotEmpty()) {
            Card {
                CardContent(colors, all, selection as runtime.MutableState, selected.isNotEmpty(),
                    confirmDelete as runtime.MutableState).invoke(this, composer, 0)
            }
        }
        if (all.isNotEmpty()) {
            Card {
                AttendanceCardContent(all, all, students, colors, true, x3.c_2 { onOpenCopy.invoke(it) },
                    selection as I0.Z_2).d(this, composer, 0)
            }
        }
        if (confirmDelete.value == true) {
            val chosen = ArrayList(all.filter { it.id in selected })
            F0.n2.a(
                { confirmDelete.value = false },
                ReviewScreenContent(chosen, x3.c_2 { onDeleteCopy.invoke(it) }, selection as I0.Z_2, confirmDelete as I0.Z_2, colors, 0),
                null,
                Q0.e_2(-1, { _: Any?, _: Any? -> F0.n2.j(onClick = { confirmDelete.value = false }, content = label("Annuler")) }, false),
                null, CopyCountLabel(chosen, 0), ReviewCards.deleteWarning(colors), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
            )
        }
        val critical = anomalies.count {
            it is CopyAnomaly && it.severity == Severity.CRITICAL && it.status == ReviewStatus.TO_REVIEW
        }
        Card {
            ExportOptionsCard(critical, colors, session != null, all, session, subject, scope, context,
                ArrayList(students), allowsArchive, x3.a_2 { onOpenAnomalies.invoke() }).d(this, composer, 0)
        }
    }
}

// ---------------------------------------------------------------------------------------------
// COPY_EDIT

/**
 * One saved copy, in four tabs. Identité: the student and the code read, which can be changed.
 * Copie: the corrected pages, one at a time. Zoom AMC: each question with the crops of its answer
 * boxes; a tap changes an answer, "Valider cette question" re-grades, and "Enregistrer la
 * correction" keeps the new grading. Réclamation: the answers read, question by question, and the
 * deletion of the copy. Changes go through onSave (the gated save), deletion through onDelete.
 */
@Composable
fun correctionScreen(
    copy: CorrectedCopy?, subject: AmcSubject?, students: List<*>, copies: List<*>, canEdit: Boolean, dark: Boolean,
    onSave: Function1<Any?, Any?>, onDelete: Function1<Any?, Any?>, onBack: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val composer = composer!!
    if (copy == null) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Copie introuvable.")
            button("Retour") { onBack.invoke() }
        }
        return
    }
    val context = LocalContext.current
    val tab = remember { androidx.compose.runtime.mutableIntStateOf(0) } as I0.f0_2
    val student = studentOf(students, copy.studentCode)
    Column(modifier = Modifier.padding(16.dp)) {
        Text(student?.displayName ?: copy.studentCode ?: "Copie sans identité", style = MaterialTheme.typography.g)
        Text("${NumberFormats.formatDecimal(copy.scoreOn20, true)} / 20 · exemplaire ${copy.exemplar}")
        Row { TabBarContent(1, tab).e(composer, 0) }
        // One group per tab, so each tab keeps its own remembered values.
        composer.startReplaceGroup(tab.g())
        when (tab.g()) {
            0 -> identityTab(copy, student, canEdit, onSave, composer)
            1 -> pagesTab(copy, composer)
            2 -> zoomTab(copy, subject, canEdit, onSave, composer)
            else -> claimTab(copy, student, onDelete, composer)
        }
        composer.endReplaceGroup()
        button("Retour aux copies") { onBack.invoke() }
    }
}

@Composable
private fun identityTab(copy: CorrectedCopy, student: Student?, canEdit: Boolean, onSave: Function1<Any?, Any?>, composer: I0.o_2) {
    val code = remember(copy.id) { mutableStateOf(copy.studentCode ?: "") }
    if (student != null) {
        CopyDetailsContent(student, copy, 1).e(composer, 0)
    } else {
        Text(if (copy.studentCode == null) "Identité non lue" else "Étudiant inconnu : ${copy.studentCode}")
    }
    field(code.value, "Code INE de la copie", { code.value = it.filter { c -> c.isLetterOrDigit() } }, composer)
    button("Enregistrer l’identité", enabled = canEdit) {
        TaskDispatcher(1, onSave, copy, code.value, false).invoke()
    }
}

@Composable
private fun pagesTab(copy: CorrectedCopy, composer: I0.o_2) {
    val pages = copy.annotatedFiles.map(::File).filter { it.isFile }
    val index = remember(copy.id) { mutableStateOf(0) }
    if (pages.isEmpty()) {
        Text("Aucune page corrigée enregistrée.")
        return
    }
    val shown = index.value.coerceIn(0, pages.size - 1)
    Text("Page ${shown + 1} / ${pages.size}")
    image(pages[shown], "Page ${shown + 1}", composer)
    Row {
        button("Page précédente", enabled = shown > 0) { index.value = shown - 1 }
        button("Page suivante", enabled = shown < pages.size - 1) { index.value = shown + 1 }
    }
}

@Composable
private fun zoomTab(copy: CorrectedCopy, subject: AmcSubject?, canEdit: Boolean, onSave: Function1<Any?, Any?>, composer: I0.o_2) {
    val context = LocalContext.current
    val zooms = remember(copy.id) { mutableStateOf<List<SavedAnswerZoom>?>(null) }
    LaunchedEffect(copy.id, subject) {
        if (subject != null) loadState(context, subject, copy, zooms)
    }
    if (subject == null) {
        Text("Aucun sujet AMC actif : les cases ne peuvent pas être affichées.")
        return
    }
    val result = remember(copy.id) { mutableStateOf<Any?>(resultOf(copy, subject)) }
    val selections = remember(copy.id) { mutableStateOf<Any?>(emptyMap<Int, Set<Int>>()) }
    val validated = remember(copy.id) { mutableStateOf<Any?>(emptySet<Int>()) }
    val lastValidated = remember(copy.id) { mutableStateOf<Any?>(null) }
    val graded = result.value as PageCorrectionResult?
    if (graded == null) {
        Text("Aucune réponse enregistrée pour cette copie.")
        return
    }
    val list = zooms.value
    if (list == null) {
        Text("Préparation des cases…")
    }
    val answerKey = subject.answerKey[copy.exemplar].orEmpty()
    val entries = subject.questions[copy.exemplar].orEmpty()
    Text("Note recalculée : ${NumberFormats.formatDecimal(graded.scoreOn20, true)} / 20")
    (graded.readings as List<QuestionReading>).forEach { reading ->
        val crops = list.orEmpty().filter { it.question == reading.question }
        val done = reading.question in (validated.value as Set<*>)
        Card {
            QuestionCard(
                selections as runtime.MutableState, reading,
                ((selections.value as Map<*, *>)[reading.question] as Set<*>?) ?: reading.selectedAnswers,
                graded, answerKey, entries, x3.c_2 { result.value = it; Unit }, validated as runtime.MutableState,
                lastValidated as runtime.MutableState,
                canEdit && !done, reading.question.toString(), copy.studentCode ?: "copie", crops.map { zoomOf(it, reading) },
            ).invoke(this, composer, 0)
        }
    }
    button("Enregistrer la correction", enabled = canEdit) {
        TaskDispatcher(3, onSave, result.value, copy, false).invoke()
    }
}

// An answer-box crop as the question card shows it.
private fun zoomOf(zoom: SavedAnswerZoom, reading: QuestionReading) = amc.reader.AnswerBoxZoom(
    zoom.page, zoom.question, zoom.answer, zoom.label, reading.fillLevels?.get(zoom.answer) ?: 0f,
    reading.decisionThreshold, zoom.answer in reading.selectedAnswers.orEmpty(),
    zoom.answer in reading.ambiguousAnswers.orEmpty(), zoom.file,
)

@Composable
private fun claimTab(copy: CorrectedCopy, student: Student?, onDelete: Function1<Any?, Any?>, composer: I0.o_2) {
    val confirm = remember(copy.id) { mutableStateOf(false) }
    Text("Réponses lues, question par question :")
    (copy.responses as List<PersistedResponse>).groupBy { it.question }.toSortedMap().forEach { (question, boxes) ->
        val ticked = boxes.filter { it.selected }.joinToString(", ") { it.answer.toString() }.ifEmpty { "aucune" }
        val expected = boxes.filter { it.expected }.joinToString(", ") { it.answer.toString() }.ifEmpty { "—" }
        Text("Question $question : cochée(s) $ticked · attendue(s) $expected" +
            if (boxes.any { it.ambiguous }) " · ambiguë" else "")
    }
    button("Supprimer la copie") { confirm.value = true }
    if (confirm.value) {
        F0.n2.a(
            { confirm.value = false },
            Q0.e_2(-2, { _: Any?, _: Any? -> F0.n2.j(onClick = { confirm.value = false; onDelete.invoke(copy) }, content = label("Supprimer")) }, false),
            null,
            Q0.e_2(-3, { _: Any?, _: Any? -> F0.n2.j(onClick = { confirm.value = false }, content = label("Annuler")) }, false),
            null, Q0.e_2(-4, { _: Any?, _: Any? -> Text("Supprimer cette copie ?") }, false),
            CopyDetailsContent(student, copy, 0), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
        )
    }
}

// ---------------------------------------------------------------------------------------------
// RESULT

/**
 * The result of a copy just scanned, before it is kept: its status, its counts (correct,
 * incorrect, to check), the same four tabs as a saved copy (the code read, the annotated page
 * with the identity-stamped copy to share, the answer boxes to correct by hand, the answers), and
 * "Enregistrer et continuer" (finish, which keeps the copy and loads the next batch).
 * report holds the PageCorrectionResult, captures the CaptureAnalysis of each page, current the
 * capture shown, studentCode the code read, reviewed whether the teacher corrected by hand.
 */
@Composable
fun resultScreen(
    report: MutableState<Any?>, subject: AmcSubject?, captures: MutableState<Any?>, current: MutableState<Any?>,
    studentCode: MutableState<Any?>, reviewed: MutableState<Any?>, students: List<*>, finish: x3.a_2, onBack: Function0<*>,
    composer: I0.o_2?, changed: Int,
) {
    val composer = composer!!
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val result = report.value as PageCorrectionResult?
    val capture = current.value as amc.reader.CaptureAnalysis?
    val tab = remember { androidx.compose.runtime.mutableIntStateOf(0) } as I0.f0_2
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Résultat de la copie", style = MaterialTheme.typography.g)
        CorrectionStatusText(result?.definitive == true || reviewed.value == true, result, colors.s).invoke(composer, 0)
        Card { ResultCard(result, result?.ambiguousCount ?: 0).d(this, composer, 0) }
        if (result != null && result.ambiguousCount > 0) {
            Card { ResultCard(result.ambiguousCount, tab).d(this, composer, 0) }
        }
        Row { TabBarContent(1, tab).e(composer, 0) }
        val student = studentOf(students, studentCode.value as String?)
        composer.startReplaceGroup(tab.g())
        when (tab.g()) {
            0 -> {
                if (student != null) CopyDetailsContent(student, null, 1).e(composer, 0)
                else Text(if (studentCode.value == null) "Identité non lue" else "Étudiant inconnu : ${studentCode.value}")
                field(studentCode.value as String? ?: "", "Code INE de la copie",
                    { studentCode.value = it.filter { c -> c.isLetterOrDigit() }.ifEmpty { null } }, composer)
            }
            1 -> {
                val shared = remember { mutableStateOf<File?>(null) }
                image(capture?.annotatedFile, "Page corrigée", composer)
                button("Partager la copie identifiée", enabled = capture?.annotatedFile != null && result != null) {
                    scope.launch {
                        loadCachedFileAction(shared, capture, context, result!!, student ?: Student(studentCode.value as String? ?: "", "", ""),
                            studentCode.value as String? ?: "")
                        shared.value?.let { FileActionTask(context, it, 0).b() }
                    }
                }
            }
            2 -> if (result != null && subject != null) {
                val selections = remember { mutableStateOf<Any?>(emptyMap<Int, Set<Int>>()) }
                val validated = remember { mutableStateOf<Any?>(emptySet<Int>()) }
                val last = remember { mutableStateOf<Any?>(null) }
                val zooms = (captures.value as Map<*, *>?).orEmpty().values.filterIsInstance<amc.reader.CaptureAnalysis>()
                    .flatMap { it.answerBoxZooms.orEmpty() }
                (result.readings as List<QuestionReading>).forEach { reading ->
                    Card {
                        QuestionCard(
                            selections as runtime.MutableState, reading,
                            ((selections.value as Map<*, *>)[reading.question] as Set<*>?) ?: reading.selectedAnswers,
                            result, subject.answerKey[result.exemplar].orEmpty(), subject.questions[result.exemplar].orEmpty(),
                            x3.c_2 { report.value = it; reviewed.value = true; Unit }, validated as runtime.MutableState,
                            last as runtime.MutableState, reading.question !in (validated.value as Set<*>),
                            reading.question.toString(), studentCode.value as String? ?: "copie",
                            zooms.filter { it.question == reading.question },
                        ).invoke(this, composer, 0)
                    }
                }
            } else Text("Aucune case à corriger.")
            else -> (result?.readings as List<QuestionReading>?).orEmpty().forEach { reading ->
                Text("Question ${reading.question} : cochée(s) ${reading.selectedAnswers.orEmpty().sorted().joinToString(", ").ifEmpty { "aucune" }}" +
                    " · attendue(s) ${reading.expectedAnswers.orEmpty().sorted().joinToString(", ").ifEmpty { "—" }}")
            }
        }
        composer.endReplaceGroup()
        button("Enregistrer et continuer", enabled = result != null) { finish.b() }
        button("Retour") { onBack.invoke() }
    }
}

// ---------------------------------------------------------------------------------------------
// The four destinations as the root's screen switch shows them

/**
 * COPIES, COPY_EDIT, RESULT and ANOMALIES, from the root's holders: the copies and anomalies of
 * the session, and the spare holders this part keeps (the id of the copy opened, the roster, the
 * saved decisions, and the copy being read: result, captures, exemplar, id of the copy edited, code
 * read, hand-corrected flag, capture shown, batch index, batches). The session's roster, decisions
 * and saved copies are read from the database when the session changes; the anomalies follow the
 * copies. runGated is the licence gate (CapabilityGate through ContentLambda2 when the root passes
 * none): deleting needs DELETE_COPY, saving a change MODIFY_COPY, deciding RESOLVE_ANOMALY. Jobs run on
 * the root's scope, so a save or a delete outlives the screen that started it.
 */
@Composable
fun copiesDestination(
    current: AppScreen, session: ExamSession?, navigate: Function1<Any?, Any?>, runGated: Function2<*, *, *>?,
    context: Context, scope: kotlinx.coroutines.CoroutineScope, subject: MutableState<Any?>, copiesState: MutableState<Any?>, anomaliesState: MutableState<Any?>,
    entitlement: MutableState<Any?>, gateReason: MutableState<Any?>, paywallShown: MutableState<Any?>, packageStore: app.manifest.PackageStore?,
    selectedCopyId: MutableState<Any?>, students: MutableState<Any?>, decisions: MutableState<Any?>,
    report: MutableState<Any?>, captures: MutableState<Any?>, exemplar: MutableState<Any?>, editedCopyId: MutableState<Any?>,
    studentCode: MutableState<Any?>, reviewed: MutableState<Any?>, currentCapture: MutableState<Any?>,
    selectedBatch: MutableState<Any?>, batches: MutableState<Any?>, composer: I0.o_2?, changed: Int,
) {
    val go = x3.c_2 { navigate.invoke(it) }
    val gate = remember(entitlement.value) { app.account.CapabilityGate(entitlement.value as app.account.EntitlementSnapshot?) }
    val gated = (runGated ?: ContentLambda2(gate, go, gateReason as I0.Z_2, paywallShown as I0.Z_2, 1)) as x3.e_2
    val sessionId = remember(session?.id) { mutableStateOf<Any?>(session?.id) }
    LaunchedEffect(session?.id) {
        val id = session?.id ?: return@LaunchedEffect
        val stored = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching { app.backup.DatabaseManager.DEFAULT.loadSnapshot(context, id) }.getOrNull()
        } ?: return@LaunchedEffect
        students.value = stored.students
        decisions.value = stored.anomalyDecisions
        // The copies of this run come first; a saved copy not in the list is added.
        val shown = (copiesState.value as List<*>?).orEmpty().filterIsInstance<CorrectedCopy>()
        copiesState.value = shown + (stored.copies as List<*>).filterIsInstance<CorrectedCopy>().filter { saved -> shown.none { it.id == saved.id } }
    }
    // The spare holders start empty (null): the reading of a copy needs its flag, pages and batches set.
    if (reviewed.value == null) reviewed.value = false
    if (captures.value == null) captures.value = emptyMap<Int, Any>()
    if (batches.value == null) batches.value = emptyList<List<Any>>()
    val copies = (copiesState.value as List<*>?).orEmpty()
    val roster = (students.value as List<*>?).orEmpty()
    val anomalies = buildAnomalies(copies, roster, (decisions.value as Map<*, *>?).orEmpty())
    if (anomalies != anomaliesState.value) {
        anomaliesState.value = anomalies
    }
    val deleteCopy = NavigationHandler(gated, context, copiesState as I0.Z_2, selectedCopyId as I0.Z_2, sessionId as I0.Z_2, scope, 4)
    when (current) {
        AppScreen.COPIES -> CopiesPanel(
            anomalies, roster, copies, session, subject.value as AmcSubject?, true, false, false,
            { navigate.invoke(AppScreen.ANOMALIES) }, SelectionCallback(navigate, selectedCopyId, 0), deleteCopy,
            { navigate.invoke(AppScreen.HOME) }, composer, 0,
        )
        AppScreen.COPY_EDIT -> {
            val copy = copies.firstOrNull { (it as? CorrectedCopy)?.id == selectedCopyId.value } as CorrectedCopy?
            correctionScreen(
                copy, subject.value as AmcSubject?, roster, copies, true, false,
                { updated ->
                    gated.e(app.account.StepAction.MODIFY_COPY, x3.a_2 {
                        val changedCopy = updated as CorrectedCopy
                        val before = copies.firstOrNull { (it as? CorrectedCopy)?.id == changedCopy.id } as CorrectedCopy?
                        copiesState.value = copies.map { if ((it as? CorrectedCopy)?.id == changedCopy.id) changedCopy else it }
                        val id = sessionId.value as String?
                        if (id != null) {
                            scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                                updateCopyIdentity(context, id, changedCopy, before?.responses != changedCopy.responses)
                            }
                        }
                        Unit
                    })
                },
                { deleted -> deleteCopy.g(deleted); navigate.invoke(AppScreen.COPIES) },
                { navigate.invoke(AppScreen.COPIES) }, composer, 0,
            )
        }
        AppScreen.ANOMALIES -> AnomalyReviewScreen(
            anomalies, roster, copies,
            ReviewCards.decisionRecorder(gate, go, decisions as I0.Z_2, sessionId as I0.Z_2, scope, context),
            x3.a_2 { navigate.invoke(AppScreen.COPIES) },
            { id -> selectedCopyId.value = id; navigate.invoke(AppScreen.COPY_EDIT) }, composer, 0,
        )
        else -> resultScreen(
            report, subject.value as AmcSubject?, captures, currentCapture, studentCode, reviewed, roster,
            AccountSyncAction(context, packageStore ?: app.manifest.PackageStore(context, session?.id ?: ""), scope, go,
                x3.a_2 { navigate.invoke(AppScreen.COPIES) }, report as I0.Z_2, subject as I0.Z_2, exemplar as I0.Z_2,
                editedCopyId as I0.Z_2, copiesState as I0.Z_2, captures as I0.Z_2, students as I0.Z_2, studentCode as I0.Z_2,
                reviewed as I0.Z_2, sessionId as I0.Z_2, decisions as I0.Z_2, currentCapture as I0.Z_2,
                selectedBatch as I0.Z_2, batches as I0.Z_2),
            { navigate.invoke(AppScreen.SCAN) }, composer, 0,
        )
    }
}
