/*
 * Exports the annotated file of a capture analysis through exportIdentityCard on the IO dispatcher
 * and publishes the resulting file in resultState.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import amc.reader.CaptureAnalysis
import amc.reader.PageCorrectionResult
import app.exam.Student
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun loadCachedFileAction(resultState: MutableState<File?>, fileRef: CaptureAnalysis?, appContext: Context, fileSource: PageCorrectionResult, sessionStore: Student, fileName: String) {
    // takeIf with isFile gives null for a null fileRef, a missing file or a directory; resultState
    // then becomes null and no export runs.
    val standard: File? = fileRef?.annotatedFile?.takeIf { it.isFile }
    resultState.value = standard?.let { idCard: File ->
        withContext(Dispatchers.IO) {
            exportIdentityCard(appContext, idCard, fileSource, fileRef, sessionStore, fileName)
        }
    }
}

// The identity-stamped copy of the page: the IdentityCardExporter coroutine body, which gives the
// cached PNG or null.
private suspend fun kotlinx.coroutines.CoroutineScope.exportIdentityCard(
    context: Context, page: File, correction: PageCorrectionResult?, analysis: CaptureAnalysis, student: Student?, ine: String?,
): File? = suspendCoroutineUninterceptedOrReturn { continuation ->
    IdentityCardExporter(context, page, correction, analysis, student, ine, null).invoke(this, continuation)
}
