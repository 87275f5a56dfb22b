/*
 * The re-reading of one imported sheet turned by hand, as LaunchPageJob launches it once it has
 * marked the sheet pending: rotateSheet turns and reads it again, and the pending mark is cleared
 * whatever the outcome.
 */
package app.review

import android.content.Context
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope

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
            rotateSheet(sheet, angle, subject, sheets, index, message)
        } finally {
            pending.value = null
        }
    }
}
