/*
 * The screen parts that the decompiled restart lambdas replay with the arguments they keep:
 * AttendanceCard (AttendanceCardHost), copyHeader (ConfigurableContent kind 0), StepIndicator
 * (ContentLambda), SectionHeader (TextLambda2 kind 0), showLabeledValue and SummaryHeader
 * (TextFieldRenderer), AnalysisResultsContent and renderJournal (LambdaContent kinds 0 and 1),
 * SettingsContent (ContentLambda3 kind 0) and ScanPageContent (ScreenContent2). Each lays its part
 * out from those arguments, composing the project's cards and jobs. They are called in compiled
 * form: the composer and the changed flags come last. Part of AmcScreensKt.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import amc.reader.CaptureAnalysis
import amc.reader.PageCorrectionResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.backup.AuditEventEntity
import app.backup.ScanDiagnosticEntity
import app.exam.AppSettings
import app.exam.CorrectedCopy
import app.exam.Student
import app.exam.ThemeMode
import app.format.NumberFormats
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorvavik.mobile.database.LorvaVikDatabase

/** A card of three lines (InfoCardContent): the title in tint, a subtitle and a description; a tap runs onClick when given. */
@Composable
fun AttendanceCard(
    title: String, subtitle: String, description: String, tint: Long, onClick: x3.a_2?, composer: I0.o_2?, changed: Int,
    defaults: Int,
) {
    val content = InfoCardContent(tint, title, subtitle, description)
    if (onClick == null) {
        F0.n2.c(null, null, null, null, null, content, composer, 0, 0)
    } else {
        F0.n2.d(onClick, null, true, null, null, null, null, content, composer, 0, 0)
    }
}

/**
 * The header of a copy: its exemplar and score /20, the subject, the AMC INE read and whether the
 * copy is final; a button puts the copy in or out of the selection (onSelectedChange(!selected)).
 */
@Composable
fun copyHeader(
    copy: CorrectedCopy, subject: AmcSubject?, selected: Boolean, onSelectedChange: Function1<*, *>, composer: I0.o_2?,
    changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    @Suppress("UNCHECKED_CAST")
    val select = onSelectedChange as Function1<Any?, Any?>
    Column(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)) {
        Row {
            Text("Copie n° ${copy.exemplar}", style = MaterialTheme.typography.h)
            Text(NumberFormats.formatDecimal(copy.scoreOn20, true) + "/20", modifier = Modifier.padding(start = 10.dp))
        }
        Text(subject?.title ?: "Sujet AMC inconnu", color = colors.s)
        val code = copy.studentCode
        Text(if (code.isNullOrBlank()) "INE AMC non lu" else "INE AMC $code", color = colors.s)
        Text(
            when {
                copy.definitive -> "Définitive"
                copy.manuallyReviewed -> "Vérifiée à la main"
                else -> "À vérifier"
            },
            color = if (copy.definitive) colors.f else colors.y,
        )
        F0.n2.j(x3.a_2 { select.invoke(!selected) }, content = partLabel(if (selected) "Retirer de la sélection" else "Sélectionner"),
            composer = composer)
    }
}

/** One step of a sequence: done (✓), current (●) or to come (○), its label and a detail line. */
@Composable
fun StepIndicator(label: String, detail: String, active: Boolean, done: Boolean, composer: I0.o_2?, changed: Int) {
    val colors = MaterialTheme.colorScheme
    Row(modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)) {
        Text(
            if (done) "✓" else if (active) "●" else "○",
            modifier = Modifier.padding(end = 10.dp),
            color = if (done) colors.f else if (active) colors.a else colors.s,
        )
        Column {
            Text(label, style = if (active) MaterialTheme.typography.h else null)
            Text(detail, color = colors.s)
        }
    }
}

/** The header of a section: its title and a line under it. */
@Composable
fun SectionHeader(title: String, subtitle: String, composer: I0.o_2?, changed: Int) {
    Column(modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)) {
        Text(title, style = MaterialTheme.typography.h)
        Text(subtitle, color = MaterialTheme.colorScheme.s)
    }
}

/** A label over its value, the value in color. */
@Composable
fun showLabeledValue(label: String, value: String, color: Long, modifier: U0.r_2?, composer: I0.o_2?, changed: Int) {
    Column(modifier = modifier ?: Modifier) {
        Text(label, color = MaterialTheme.colorScheme.s)
        Text(value, color = color)
    }
}

/** A summary line: a title and a subtitle, and the value after them in color. */
@Composable
fun SummaryHeader(title: String, subtitle: String, value: String, color: Long, composer: I0.o_2?, changed: Int) {
    Row(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)) {
        Column {
            Text(title, style = MaterialTheme.typography.h)
            Text(subtitle, color = MaterialTheme.colorScheme.s)
        }
        Text(value, modifier = Modifier.padding(start = 10.dp), color = color)
    }
}

/**
 * The scan diagnostics of a session (of every session for null), newest first (ContentLambda
 * kind 4, a row's details open with MultiAction 7), whether they are being recorded, and their
 * anonymised JSON export (ShareExporter kind 0).
 */
@Composable
fun AnalysisResultsContent(sessionId: String?, diagnosticsEnabled: Boolean, onBack: x3.a_2, composer: I0.o_2?, changed: Int) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val diagnostics = remember { mutableStateOf<Any?>(emptyList<ScanDiagnosticEntity>()) }
    val expanded = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(sessionId) {
        diagnostics.value = withContext(Dispatchers.IO) {
            LorvaVikDatabase.getDatabase(context).appDao().getScanDiagnostics(sessionId)
        }
    }
    val list = diagnostics.value as List<*>
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Diagnostics", style = MaterialTheme.typography.g)
        Text(if (diagnosticsEnabled) "Enregistrement activé" else "Enregistrement désactivé dans les réglages", color = colors.s)
        if (list.isEmpty()) {
            Text("Aucun diagnostic enregistré.", color = colors.s)
        } else {
            F0.n2.c(null, null, null, null, null, app.ui.dashboard.ContentLambda(diagnostics, colors, expanded, 4), composer, 0, 0)
        }
        F0.n2.b(ShareExporter(context, diagnostics as I0.Z_2, 0), enabled = list.isNotEmpty(),
            content = partLabel("Exporter les diagnostics anonymisés (JSON)"), composer = composer)
        F0.n2.j(onBack, content = partLabel("Retour"), composer = composer)
    }
}

/**
 * The audit journal of a session (of every session for null), newest first, in the journal card
 * (ResultCardRenderer case 4), and its CSV export (ShareExporter kind 1) when exportEnabled.
 */
@Composable
fun renderJournal(sessionId: String?, exportEnabled: Boolean, onBack: x3.a_2, composer: I0.o_2?, changed: Int) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val events = remember { mutableStateOf<Any?>(emptyList<AuditEventEntity>()) }
    LaunchedEffect(sessionId) {
        events.value = withContext(Dispatchers.IO) {
            LorvaVikDatabase.getDatabase(context).appDao().getAuditEvents(sessionId)
        }
    }
    val list = events.value as List<*>
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Journal de traçabilité", style = MaterialTheme.typography.g)
        if (list.isEmpty()) {
            Text("Aucun événement enregistré.", color = colors.s)
        } else {
            F0.n2.c(null, null, null, null, null, app.ui.dashboard.ResultCardRenderer(4, ArrayList(list), colors), composer, 0, 0)
        }
        F0.n2.b(ShareExporter(context, events as I0.Z_2, 1), enabled = exportEnabled && list.isNotEmpty(),
            content = partLabel("Exporter le journal (CSV)"), composer = composer)
        F0.n2.j(onBack, content = partLabel("Retour"), composer = composer)
    }
}

/**
 * The settings: the theme, the app lock, the scan diagnostics and the automatic capture, each
 * change handed to onSave as the new AppSettings; the journal, the diagnostics and the account
 * open through their handlers; onBack leaves.
 */
@Composable
fun SettingsContent(
    settings: AppSettings, onSave: Function1<*, *>, onOpenJournal: Function<*>, onOpenDiagnostics: Function<*>,
    onOpenAccount: Function<*>, onBack: Function<*>, composer: I0.o_2?, changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val save = onSave as Function1<Any?, Any?>
    val s = settings
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Réglages", style = MaterialTheme.typography.g)
        Text("Thème de l’application", style = MaterialTheme.typography.h)
        Row {
            for ((mode, name) in listOf(ThemeMode.SYSTEM to "Système", ThemeMode.LIGHT to "Clair", ThemeMode.DARK to "Sombre")) {
                F0.n2.j(x3.a_2 { save.invoke(AppSettings(s.appLockEnabled, s.diagnosticsEnabled, s.automaticCapture, s.retentionDays, mode)) },
                    content = partLabel(if (s.themeMode == mode) "✓ $name" else name), composer = composer)
            }
        }
        SettingToggle("Verrouillage de l’application", "Masque l’écran dans les captures et les applications récentes.",
            "Verrouillage", s.appLockEnabled,
            { on: Any? -> save.invoke(AppSettings(on as Boolean, s.diagnosticsEnabled, s.automaticCapture, s.retentionDays, s.themeMode)) },
            composer, 0)
        SettingToggle("Diagnostics de scan", "Enregistre la qualité des analyses et les erreurs techniques, sans identité.",
            "Diagnostics", s.diagnosticsEnabled,
            { on: Any? -> save.invoke(AppSettings(s.appLockEnabled, on as Boolean, s.automaticCapture, s.retentionDays, s.themeMode)) },
            composer, 0)
        SettingToggle("Capture automatique", "Prend la photo dès que la page est nette et bien cadrée.",
            "Capture automatique", s.automaticCapture,
            { on: Any? -> save.invoke(AppSettings(s.appLockEnabled, s.diagnosticsEnabled, on as Boolean, s.retentionDays, s.themeMode)) },
            composer, 0)
        Text("Conservation des diagnostics : ${s.retentionDays} jours", color = MaterialTheme.colorScheme.s)
        F0.n2.i(onOpenJournal as Function0<*>, content = partLabel("Ouvrir le journal"), composer = composer)
        F0.n2.i(onOpenDiagnostics as Function0<*>, content = partLabel("Voir les diagnostics"), composer = composer)
        F0.n2.i(onOpenAccount as Function0<*>, content = partLabel("Compte et abonnement"), composer = composer)
        F0.n2.j(onBack as Function0<*>, content = partLabel("Retour"), composer = composer)
    }
}

/**
 * The result of a scanned page: the copy it belongs to, the scan quality, the student card
 * (StudentCard: score /20, the student found by the INE read, whether that INE already has a
 * copy), the INE field (onIneChanged) unless the student is locked, the student picker
 * (onShowStudentList; while it shows, a tap on a student is onSelectReviewStudent, then
 * onStudentListConfirmed or onDismissReviewStudentPicker) and, during a review, its cancellation.
 */
@Composable
fun ScanPageContent(
    analysis: CaptureAnalysis?, correction: PageCorrectionResult?, studentTokenErrors: Map<*, *>?, students: List<*>?,
    studentCandidates: ArrayList<*>?, currentCopyInfo: String?, previousReviewRequests: Map<*, *>?, corrected: Map<*, *>?,
    assignedInes: Set<*>?, studentLocked: Boolean, reviewPickerVisible: Boolean, reviewActionsVisible: Boolean,
    onSelectReviewStudent: Function1<*, *>, onIneChanged: Function1<*, *>, onShowStudentList: Function0<*>,
    onStudentListConfirmed: Function0<*>, onDismissReviewStudentPicker: Function0<*>, onCancelReview: Function0<*>,
    composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    @Suppress("UNCHECKED_CAST")
    val selectStudent = onSelectReviewStudent as Function1<Any?, Any?>
    @Suppress("UNCHECKED_CAST")
    val changeIne = onIneChanged as Function1<Any?, Any?>
    val roster = students.orEmpty().filterIsInstance<Student>()
    val readIne = analysis?.identityResult?.code
    val ine = remember(readIne) { mutableStateOf(readIne ?: "") }
    val student = roster.firstOrNull { it.code == ine.value }
    val alreadyUsed = assignedInes.orEmpty().contains(ine.value)
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Résultat du scan", style = MaterialTheme.typography.g)
        if (!currentCopyInfo.isNullOrBlank()) {
            Text(currentCopyInfo, color = colors.s)
        }
        if (analysis != null) {
            StatLine("1", "Qualité du scan", "Netteté ${analysis.sharpness} · luminosité ${analysis.brightness}",
                if (analysis.qualityAccepted) "Acceptée" else "À reprendre", analysis.qualityAccepted, composer, 0)
        }
        F0.n2.c(null, null, null, null, null, StudentCard(colors.c, student, ine.value, alreadyUsed, correction, studentLocked),
            composer, 0, 0)
        val error = studentTokenErrors?.get(ine.value)
        if (error != null) {
            Text(error.toString(), color = colors.y)
        }
        if (corrected?.get(ine.value) != null) {
            Text("Une copie est déjà enregistrée pour cet INE.", color = colors.s)
        }
        if (previousReviewRequests?.get(ine.value) != null) {
            Text("Une vérification est déjà demandée pour cet INE.", color = colors.s)
        }
        if (!studentLocked) {
            F0.W1_2.a(ine.value, { text: Any? ->
                ine.value = text as String
                changeIne.invoke(text)
            }, null, true, null, partLabel("INE AMC"), null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer!!, 0, 0, 0)
            F0.n2.i(onShowStudentList, enabled = roster.isNotEmpty(), content = partLabel("Choisir dans la liste"), composer = composer)
        }
        if (reviewPickerVisible) {
            Text("Choisir l’étudiant", style = MaterialTheme.typography.h)
            val candidates = studentCandidates.orEmpty().filterIsInstance<Student>().ifEmpty { roster }
            for (candidate in candidates) {
                composer!!.startReplaceGroup(candidate.code.hashCode())
                val used = assignedInes.orEmpty().contains(candidate.code)
                F0.n2.j(x3.a_2 { selectStudent.invoke(candidate) },
                    content = partLabel(candidate.displayName + " · " + candidate.code + if (used) " · déjà associé" else ""),
                    composer = composer)
                composer.endReplaceGroup()
            }
            F0.n2.b(onStudentListConfirmed, content = partLabel("Valider"), composer = composer)
            F0.n2.j(onDismissReviewStudentPicker, content = partLabel("Fermer"), composer = composer)
        }
        if (reviewActionsVisible) {
            F0.n2.j(onCancelReview, content = partLabel("Annuler la vérification"), composer = composer)
        }
    }
}

/** A button label. */
private fun partLabel(text: String): Q0.e_2 = Q0.e_2(text.hashCode(), { _: Any?, _: Any?, _: Any? -> Text(text) }, false)
