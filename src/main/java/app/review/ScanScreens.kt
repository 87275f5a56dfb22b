/*
 * The roots of the scanning screens that reviewScreen shows: SCAN (the camera capture,
 * ImportScreens.CaptureScreen), DOCUMENT_IMPORT (picking images or a PDF, ImportScreens.ImportScreen,
 * and following the background import) and PDF_IMPORT_REVIEW (the review of the imported sheets,
 * importReviewContent). Each joins the decompiled screen to the project's own jobs:
 * a capture goes behind the gate to the result flow (CopyListContent kind 0 -> CaptureResultHandler),
 * an import is followed through WorkManager from the root (importFollower, followImport in
 * ScanFlows.kt) until its draft is read and reviewed; cancelling is TaskDispatcher kind 0,
 * resuming the draft OnboardingStepAction kind 3; on the review, rotating a sheet (SyncActionHandler kind 0) and saving
 * the chosen sheets (AccountCloseAction kind 0) go through the gate, cancelling is ExportJob kind 0.
 * Composables called in compiled form: composer and changed flags last.
 */
package app.review

import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.CapabilityGate
import app.manifest.AmcSubject
import app.scan.ui.ImportScreens
import kotlinx.coroutines.CoroutineScope

/** SCAN: the camera capture of a copy; a photo read goes behind the gate to the result flow. */
@androidx.compose.runtime.Composable
fun ScanScreen(
    context: Context, scope: CoroutineScope, subject: MutableState<Any?>, flow: ScanFlow, imports: ImportFlow,
    runGated: x3.e_2, navigate: Function1<Any?, Any?>, back: Function0<*>, onTechnicalError: Function1<Any?, Any?>,
    autoCapture: Boolean, composer: I0.o_2?, changed: Int,
) {
    if (flow.pages.value == null) flow.pages.value = emptyMap<Any, Any>()
    val onCaptured = remember(runGated, subject, flow) {
        CopyListContent(
            runGated, context, scope, x3.c_2 { navigate.invoke(it) }, z(flow.capture), z(flow.settings), z(flow.sessionId),
            z(flow.studentCode), z(subject), z(flow.exemplar), z(flow.pages), z(flow.report),
        )
    }
    val amcSubject = subject.value as AmcSubject?
    val exemplar = flow.exemplar.value as Int?
    val pageCount = exemplar?.let { amcSubject?.pageCountByExemplar?.get(it) } ?: 1
    val collected = (flow.pages.value as Map<*, *>?)?.size ?: 0
    val sheets = (imports.sheets.value as List<*>?).orEmpty()
    ImportScreens.CaptureScreen(
        x3.a_2 { back.invoke() }, amcSubject, autoCapture, collected + 1, pageCount,
        x3.c_2 { onTechnicalError.invoke(it) }, onCaptured,
        x3.a_2 { navigate.invoke(AppScreen.DOCUMENT_IMPORT) },
        // The review button's label reads its second flag as "import in progress".
        sheets.isNotEmpty() || imports.busy.value == true, imports.busy.value == true,
        x3.a_2 { navigate.invoke(if (sheets.isNotEmpty()) AppScreen.PDF_IMPORT_REVIEW else AppScreen.DOCUMENT_IMPORT) },
        composer!!, 0,
    )
}

/** DOCUMENT_IMPORT: pick the files, follow the background import, resume or cancel it. */
@androidx.compose.runtime.Composable
fun DocumentImportScreen(
    context: Context, scope: CoroutineScope, subject: MutableState<Any?>, flow: ImportFlow, navigate: Function1<Any?, Any?>,
    back: Function0<*>, onTechnicalError: Function1<Any?, Any?>, composer: I0.o_2?, changed: Int,
) {
    val sessionId = flow.sessionId.value as String?
    val amcSubject = subject.value as AmcSubject
    val busy = flow.busy.value == true
    val hasDraft = (flow.sheets.value as List<*>).isNotEmpty() ||
        with(DocumentImporter) { context.hasDraftSession(sessionId) }
    val resume = remember(flow, subject) {
        OnboardingStepAction(x3.c_2 { navigate.invoke(it) }, scope, z(subject), z(flow.busy), z(flow.sheets), z(flow.sessionId), z(flow.message), context)
    }
    val cancel = remember(flow, sessionId) { TaskDispatcher(context, sessionId ?: "", flow.message, 0) }
    ImportScreens.ImportScreen(
        x3.a_2 { back.invoke() }, x3.a_2 { navigate.invoke(AppScreen.HOME) }, sessionId, amcSubject, busy,
        flow.message.value as String?, x3.c_2 { flow.busy.value = it }, x3.c_2 { flow.message.value = it },
        x3.c_2 { onTechnicalError.invoke(it) }, hasDraft, resume, x3.a_2 { flow.busy.value = true },
        x3.a_2 { cancel.invoke() }, composer!!, 0,
    )
}

/** PDF_IMPORT_REVIEW: the imported sheets to check, rotate and save. */
@androidx.compose.runtime.Composable
fun ImportReviewScreen(
    context: Context, scope: CoroutineScope, subject: MutableState<Any?>, flow: ImportFlow, runGated: x3.e_2,
    navigate: Function1<Any?, Any?>, backStack: S0.q_2, screen: MutableState<Any?>, onExamine: Function1<Any?, Any?>,
    composer: I0.o_2?, changed: Int,
) {
    val sheets = (flow.sheets.value as List<*>?).orEmpty()
    val amcSubject = subject.value as AmcSubject?
    val statuses = sheets.map { sheetStatus(it as List<*>, amcSubject) }
    val rotate = remember(flow, subject) {
        SyncActionHandler(runGated, scope, z(flow.busy), z(flow.sheets), z(subject), context, z(flow.message))
    }
    val save = remember(flow, subject) {
        AccountCloseAction(runGated, scope, z(flow.outcome), z(subject), z(flow.sheets), context,
            x3.a_2 { if ((flow.sheets.value as List<*>).isEmpty()) navigate.invoke(AppScreen.COPIES); Unit },
            z(flow.busy), z(flow.progress), z(flow.outcome))
    }
    val cancel = remember(flow) { ExportJob(scope, backStack, z(flow.sheets), z(flow.outcome), context, z(flow.message), z(screen)) }
    val message = (flow.progress.value ?: flow.outcome.value ?: flow.message.value) as String?
    importReviewContent(
        sheets, statuses, message, cancel, save, x3.c_2 { onExamine.invoke(it) },
        x3.c_2 { val (index, angle) = it as Pair<*, *>; rotate.e(index, angle) },
        composer, 0,
    )
}

/**
 * The body of the import review (the ReviewScreens.ReviewContent that SyncActionHandler kind 1 replays
 * with the same seven values): the summary of the sheets (ready /
 * to check / rejected), one card a sheet (its pages, the choice of READY sheets, preview, rotation)
 * and the actions (choose all the ready sheets, save the chosen ones, cancel the import). The
 * chosen and expanded sheets are remembered here; [onRotate] takes the sheet index and the angle as
 * a Pair.
 */
@androidx.compose.runtime.Composable
fun importReviewContent(
    sheets: List<*>, statuses: List<*>, message: String?, onCancel: x3.a_2, onSave: x3.c_2, onExamine: x3.c_2,
    onRotate: x3.c_2, composer: I0.o_2?, changed: Int,
) {
    // The chosen and expanded sheets are kept by index, so both start empty again whenever sheets
    // leave the review (saved, or the list replaced).
    val selection = remember(sheets.size) { mutableStateOf<Any?>(emptySet<Int>()) }
    val expanded = remember(sheets.size) { mutableStateOf<Any?>(emptySet<Int>()) }
    // "Enregistrer" marks the review busy; the sheets left once the save is done start idle again.
    val busy = remember(sheets) { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    if (message != null) {
        androidx.compose.material3.Text(message)
    }
    val colors = F0.n2.o(composer)
    // The footer's "Annuler l’import" (StateResetter kind 23) asks first; confirming (SwitchTask
    // kind 2) closes the question and runs onCancel.
    if (error.value == true) {
        val keep = StateResetter(27, error)
        F0.n2.a(keep, SwitchTask(onCancel, z(error), colors, 2), null,
            Q0.e_2(-1_361_521_060, { c: Any?, _: Any? ->
                F0.n2.j(keep, content = ComposableLambdas.cachedLambda61, composer = c as I0.o_2)
            }, false),
            null, ComposableLambdas.cachedLambda62, ComposableLambdas.cachedLambda63, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
    val onMove = x3.e_2 { index, angle -> onRotate.g(Pair(index, angle)) }
    androidx.compose.foundation.lazy.LazyColumn { list ->
        CopyListContent(sheets, onCancel, colors, ArrayList(statuses), z(selection), onExamine, z(busy), z(expanded), null,
            onMove, onSave, z(error)).g(list)
    }
}

private fun z(state: Any?): I0.Z_2 = state as I0.Z_2

/**
 * The scanning destinations of reviewScreen (SCAN, DOCUMENT_IMPORT, PDF_IMPORT_REVIEW). The flows'
 * states are root holders so that they outlive a screen: [capture], [studentCode], [exemplar],
 * [pages] and [report] are the scan result flow's (the RESULT screen reads them too), [message],
 * [sheets], [outcome] and [progress] the import's, whose busy flag is the root's [importRunning].
 * Without a gate runner from the root, the gate is read from the saved entitlement.
 */
@androidx.compose.runtime.Composable
fun scanScreens(
    current: AppScreen, context: Context, scope: CoroutineScope, navigate: Function1<Any?, Any?>, back: Function0<*>?,
    runGated: Function2<*, *, *>?, screen: MutableState<Any?>, backStack: List<*>?, gateReason: MutableState<Any?>,
    paywallShown: MutableState<Any?>, session: app.exam.ExamSession?, subject: MutableState<Any?>,
    settingsStore: app.exam.SettingsStore?, entitlementStore: app.account.EntitlementStore?, importRunning: MutableState<Any?>,
    capture: MutableState<Any?>, studentCode: MutableState<Any?>, exemplar: MutableState<Any?>, pages: MutableState<Any?>,
    report: MutableState<Any?>, message: MutableState<Any?>, sheets: MutableState<Any?>, outcome: MutableState<Any?>,
    progress: MutableState<Any?>, composer: I0.o_2?, changed: Int,
) {
    val gate = (runGated as? x3.e_2) ?: remember(entitlementStore) {
        gateRunner(entitlementStore?.let { CapabilityGate.fromStore(it) } ?: CapabilityGate(null), gateReason, paywallShown, navigate)
    }
    val settings = remember(settingsStore) { mutableStateOf<Any?>(settingsStore?.loadSettings()) }
    val sessionId = remember(session) { mutableStateOf<Any?>(session?.id) }
    val scanFlow = remember { ScanFlow(capture, settings, sessionId, studentCode, exemplar, pages, report) }
    val importFlow = remember { ImportFlow(importRunning, message, sheets, sessionId, outcome, progress) }
    val goBack: Function0<*> = back ?: { navigate.invoke(AppScreen.HOME) }
    // A scan or import error is shown and, when diagnostics are on, recorded (ResultHandler kinds 0 and 1).
    fun technicalError(kind: Int): Function1<Any?, Any?> {
        val record = ResultHandler(scope, settings as runtime.MutableState, context, sessionId as runtime.MutableState, kind)
        return { error -> message.value = error; record.invoke(error) }
    }
    if (subject.value == null) {
        // Scanning needs the session's subject: none is chosen yet.
        androidx.compose.material3.Text("Choisissez d’abord une session et son sujet AMC.")
        return
    }
    if (session?.isClosed() == true) {
        // A closed session takes no new copies: its scan button says so and stays off.
        F0.n2.b(x3.a_2 { Unit }, enabled = false, content = app.ui.dashboard.ResultCardRenderer(9, subject.value, session),
            composer = composer)
        return
    }
    when (current) {
        AppScreen.SCAN -> ScanScreen(
            context, scope, subject, scanFlow, importFlow, gate, navigate, goBack, technicalError(0),
            (settings.value as app.exam.AppSettings?)?.automaticCapture == true, composer, 0,
        )
        AppScreen.DOCUMENT_IMPORT -> DocumentImportScreen(context, scope, subject, importFlow, navigate, goBack, technicalError(1), composer, 0)
        else -> ImportReviewScreen(
            context, scope, subject, importFlow, gate, navigate, backStack as S0.q_2, screen,
            { index -> sheetForReview(index as Int, importFlow, scanFlow, navigate) }, composer, 0,
        )
    }
}

/**
 * Follows a running import from the root, whichever screen shows, so that the import-running
 * guard lets go when the work ends. The review opens by itself only from the import screen; a
 * failed import is recorded as a technical error (ResultHandler kind 1) when diagnostics are on.
 */
@androidx.compose.runtime.Composable
fun importFollower(
    context: Context, scope: CoroutineScope, session: app.exam.ExamSession?, subject: MutableState<Any?>,
    screen: MutableState<Any?>, navigate: Function1<Any?, Any?>, settingsStore: app.exam.SettingsStore?,
    importRunning: MutableState<Any?>, message: MutableState<Any?>, sheets: MutableState<Any?>, outcome: MutableState<Any?>,
    progress: MutableState<Any?>, composer: I0.o_2?, changed: Int,
) {
    val flow = remember { ImportFlow(importRunning, message, sheets, mutableStateOf(null), outcome, progress) }
    LaunchedEffect(importRunning.value, session?.id) {
        val amcSubject = subject.value as AmcSubject?
        if (importRunning.value == true && session != null && amcSubject != null) {
            followImport(context, session.id, amcSubject, flow, { if (screen.value == AppScreen.DOCUMENT_IMPORT) navigate.invoke(it); Unit }) {
                ResultHandler(scope, mutableStateOf(settingsStore?.loadSettings()) as runtime.MutableState, context,
                    mutableStateOf(session.id) as runtime.MutableState, 1).invoke(it)
            }
        }
    }
}

/**
 * "Contrôler / Examiner" on the review: the pages of the sheet go to the scan result flow (as
 * captures of the same copy) and the RESULT screen shows it.
 */
private fun sheetForReview(index: Int, imports: ImportFlow, scan: ScanFlow, navigate: Function1<Any?, Any?>): Any {
    val sheet = (imports.sheets.value as List<*>?)?.getOrNull(index) as List<*>? ?: return Unit
    val read = sheet.filterIsInstance<CaptureAnalysis>()
    val first = read.firstOrNull { it.correctionResult != null } ?: read.firstOrNull() ?: return Unit
    scan.capture.value = first
    scan.exemplar.value = first.correctionResult?.exemplar
    scan.pages.value = read.filter { it.correctionResult != null }.associateBy { it.correctionResult!!.page }
    scan.studentCode.value = read.firstNotNullOfOrNull { it.identityResult?.code }
    navigate.invoke(AppScreen.RESULT)
    return Unit
}
