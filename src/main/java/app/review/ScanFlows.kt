/*
 * The states and rules the scanning screens share (ScanScreens.kt shows them): the gate as the
 * screens apply it, the states of the scan result flow and of the document import, following a
 * running import through WorkManager until its draft is read, and the state of an imported sheet
 * on the review (READY / REVIEW / REJECTED).
 */
package app.review

import amc.reader.CaptureAnalysis
import amc.reader.DocumentImporter
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import app.account.CapabilityGate
import app.account.StepAction
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The gate as the screens apply it (the rule of ContentLambda2 kind 1): a step the licence grants
 * runs its action; a refused one does not run, its reason goes to [gateReason], [paywallShown] is
 * set and the user is sent to SUBSCRIPTION.
 */
fun gateRunner(
    gate: CapabilityGate, gateReason: MutableState<Any?>, paywallShown: MutableState<Any?>, navigate: Function1<Any?, Any?>,
): x3.e_2 = x3.e_2 { step, action ->
    if (gate.isAllowed(step as StepAction)) {
        (action as x3.a_2).b()
    } else {
        gateReason.value = CapabilityGate.reasonFor(step)
        paywallShown.value = true
        navigate.invoke(AppScreen.SUBSCRIPTION)
    }
    Unit
}

/** The states the scan result flow shares with the RESULT screen (read and written by CaptureResultHandler). */
class ScanFlow(
    @JvmField val capture: MutableState<Any?>,
    @JvmField val settings: MutableState<Any?>,
    @JvmField val sessionId: MutableState<Any?>,
    @JvmField val studentCode: MutableState<Any?>,
    @JvmField val exemplar: MutableState<Any?>,
    @JvmField val pages: MutableState<Any?>,
    @JvmField val report: MutableState<Any?>,
)

/** The states the document import shares with its review. */
class ImportFlow(
    @JvmField val busy: MutableState<Any?>,
    @JvmField val message: MutableState<Any?>,
    @JvmField val sheets: MutableState<Any?>,
    @JvmField val sessionId: MutableState<Any?>,
    @JvmField val outcome: MutableState<Any?>,
    @JvmField val progress: MutableState<Any?>,
) {
    init {
        if (busy.value == null) busy.value = false
        if (sheets.value == null) sheets.value = emptyList<Any>()
    }
}

/** Reads the import's status until its work ends, then shows the result (the review, or why it stopped: [onFailure]). */
suspend fun followImport(
    context: Context, sessionId: String, subject: AmcSubject, flow: ImportFlow, navigate: Function1<Any?, Any?>,
    onFailure: Function1<Any?, Any?> = {},
) {
    while (true) {
        val status = withContext(Dispatchers.IO) { findImportWorkStatus(context, sessionId) }
        when (status?.state) {
            WorkInfo.State.SUCCEEDED -> {
                val sheets = withContext(Dispatchers.IO) { DocumentImporter.restoreDraft(context, sessionId, subject) }
                flow.sheets.value = sheets
                flow.busy.value = false
                flow.message.value = "${sheets.size} copie(s) à contrôler."
                navigate.invoke(AppScreen.PDF_IMPORT_REVIEW)
                return
            }
            WorkInfo.State.FAILED -> {
                flow.busy.value = false
                flow.message.value = status.error ?: "Échec de l’import."
                onFailure.invoke(flow.message.value)
                return
            }
            WorkInfo.State.CANCELLED -> {
                flow.busy.value = false
                flow.message.value = "Import annulé."
                return
            }
            null -> {
                flow.busy.value = false
                return
            }
            else -> {
                if (status.message != null) {
                    flow.message.value = if (status.total > 0) "${status.message} (${status.current}/${status.total})" else status.message
                }
            }
        }
        delay(500)
    }
}

/**
 * The state of a sheet on the review: REJECTED when none of its pages was read (no accepted
 * geometry with a correction), READY when every page was read with its code, all the pages of its
 * exemplar are there, no answer is ambiguous and the student is known, REVIEW otherwise.
 */
fun sheetStatus(sheet: List<*>, subject: AmcSubject?): String {
    val pages = sheet.filterIsInstance<CaptureAnalysis>()
    val read = pages.filter { it.pageDetection.geometryAccepted && it.correctionResult != null }
    if (read.isEmpty()) return "REJECTED"
    val exemplar = read.first().correctionResult!!.exemplar
    val expected = subject?.pageSets?.get(exemplar).orEmpty()
    val allRead = read.size == pages.size && pages.all { it.codeResult.exemplarNumber != null }
    val complete = read.mapTo(HashSet()) { it.correctionResult!!.page }.containsAll(expected)
    val clear = read.none { it.correctionResult!!.ambiguousCount > 0 }
    val identified = pages.any { it.identityResult?.code != null }
    return if (allRead && complete && clear && identified) "READY" else "REVIEW"
}

