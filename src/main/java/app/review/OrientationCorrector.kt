/*
 * The re-reading of one imported sheet turned by hand, as LaunchPageJob launches it once it has
 * marked the sheet pending: the sheet's pages are turned by the angle and read again
 * (ManualRotationJob, on the IO dispatcher), the sheet replaces the old one in the list, the
 * message says what happened, and the pending mark is cleared whatever the outcome.
 */
package app.review

import android.content.Context
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrientationCorrector(
    private val sheet: List<*>,
    private val angle: Float,
    private val subject: AmcSubject,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val sheets: I0.Z_2,
    private val index: Int,
    private val message: I0.Z_2,
    private val pending: I0.Z_2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val rotated = withContext(Dispatchers.IO) { ManualRotationJob(sheet, angle, subject, null).invoke(this, null) }
            // The list may have changed meanwhile: the sheet goes back at its index only if it still exists.
            val latest = (sheets.value as List<*>?).orEmpty()
            if (index < latest.size) {
                sheets.value = latest.toMutableList().also { it[index] = rotated }
            }
            message.value = "Page pivotée et relue."
        } catch (error: Exception) {
            message.value = error.message ?: "Rotation impossible."
        } finally {
            pending.value = null
        }
    }
}
