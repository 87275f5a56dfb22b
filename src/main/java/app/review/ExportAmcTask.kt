/*
 * Builds an AMC archive from a subject's corrected copies and anomalies on the IO dispatcher, then
 * offers it through a system share chooser. Any exception thrown while building the archive is
 * shown as a long toast instead.
 */
package app.review

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.ResultsExporter
import app.exam.Student
import app.manifest.AmcSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.exportToAmc(
    context: Context,
    session: ExamSession,
    subject: AmcSubject,
    students: List<Student>,
    copies: List<CorrectedCopy>
) {
    runCatching {
        withContext(Dispatchers.IO) {
            ResultsExporter.exportArchive(context, session, subject, students, copies)
        }
    }.onSuccess { archive ->
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", archive)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/zip"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this read grant, the receiving app cannot open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Transférer les résultats vers AMC"))
    }.onFailure { failure ->
        Toast.makeText(context, failure.message ?: "Export AMC impossible", Toast.LENGTH_LONG).show()
    }
}

/**
 * The job the AMC row of the export card launches (DeleteCopyTask mode 1): builds the results
 * archive and offers it to AMC. The continuation argument is unused.
 */
class SessionImportJob(
    private val context: Context,
    private val session: ExamSession,
    private val subject: AmcSubject,
    private val students: List<Student>,
    private val copies: List<CorrectedCopy>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.exportToAmc(context, session, subject, students, copies)
}
