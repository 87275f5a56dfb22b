/*
 * The gated action of a manual rotation on the import review screen (SyncActionHandler kind 0 hands
 * it to the gate under SCAN_OR_IMPORT_COPY): the pages of one sheet are turned by -90, 90 or 180
 * degrees and read again (ManualRotationJob), and the sheet replaces the old one in the review list.
 */
package app.review

import android.content.Context
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rotates the pages of sheet [index] of the review list ([sheets]: the sheets, each a list of
 * CaptureAnalysis) by [angle] with the subject in [subject], while [busy] is true; [message]
 * says what happened. A failure leaves the list as it was and shows its reason.
 */
class ImportResetCoroutine(
    private val index: Int,
    private val scope: CoroutineScope,
    private val busy: I0.Z_2,
    private val sheets: I0.Z_2,
    private val subject: I0.Z_2,
    private val angle: Float,
    private val context: Context,
    private val message: I0.Z_2,
) : x3.a_2 {
    override fun b(): Any {
        val current = sheets.value as List<*>? ?: return Unit
        val sheet = current.getOrNull(index) as List<*>? ?: return Unit
        val amcSubject = subject.value as AmcSubject? ?: return Unit
        busy.value = true
        message.value = "Rotation de la page…"
        scope.launch {
            try {
                rotateSheet(sheet, angle, amcSubject, sheets, index, message)
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/**
 * Turns the pages of [sheet] by [angle] and reads them again (ManualRotationJob, on the IO
 * dispatcher), puts the sheet back at [index] of [sheets] and says what happened in [message]; a
 * failure leaves the list as it was and shows its reason.
 */
internal suspend fun rotateSheet(sheet: List<*>, angle: Float, subject: AmcSubject, sheets: I0.Z_2, index: Int, message: I0.Z_2) {
    try {
        val rotated = withContext(Dispatchers.IO) { ManualRotationJob(sheet, angle, subject, null).invoke(this, null) }
        // The list may have changed while the pages were read again: the sheet is put back where
        // it now stands, and only if it is still in the list.
        val latest = (sheets.value as List<*>?).orEmpty()
        val at = if (latest.getOrNull(index) === sheet) index else latest.indexOfFirst { it === sheet }
        if (at >= 0) {
            sheets.value = latest.toMutableList().also { it[at] = rotated }
            message.value = "Page pivotée et relue."
        } else {
            message.value = "Rotation impossible."
        }
    } catch (error: Exception) {
        message.value = error.message ?: "Rotation impossible."
    }
}
