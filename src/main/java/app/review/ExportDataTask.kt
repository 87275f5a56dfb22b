/*
 * Exports the account archive to a file, opens a share sheet for it, and reports the outcome
 * through the shared message and error states.
 */
package app.review

import android.content.Context
import app.account.AccountApiClient
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private suspend fun exportMyData(context: Context, repository: AccountApiClient, message: MutableState<String?>, isError: MutableState<Boolean>, busy: MutableState<Boolean>, pendingAction: MutableState<Any?>) {
    // The archive is written on the IO dispatcher. Sharing and the success message run only after
    // the write returns.
    repository.exportAccount().onSuccess { zip -> val file = withContext(Dispatchers.IO) { writeExportArchive(context, zip) }; shareZipFile(context, file, "Exporter mes données LorvaVik"); message.value = "Export préparé."; isError.value = false }
        .onFailure { message.value = it.message ?: "Export impossible."; isError.value = true }
    // Both flags are reset whether the export succeeded or failed.
    busy.value = false
    pendingAction.value = null
}

/**
 * The personal-data export as ExportJob mode 1 launches it (the client before the context),
 * the holders in the caller's order; the trailing continuation is not used.
 */
internal class ExportDataTask(
    private val repository: AccountApiClient,
    private val context: Context,
    private val message: MutableState<String?>,
    private val isError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingAction: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = exportMyData(
        context, repository, message, isError, busy, pendingAction,
    )
}

/**
 * Writes the exported account data (the server's JSON text) into a zip in the app's cache, under
 * exports/, with one entry, and returns the file. A previous export of the same name is replaced.
 */
internal fun writeExportArchive(context: Context, json: String): File {
    val directory = File(context.cacheDir, "exports").apply { mkdirs() }
    val file = File(directory, "lorvavik-donnees-personnelles.zip")
    ZipOutputStream(file.outputStream()).use { zip ->
        zip.putNextEntry(ZipEntry("donnees-personnelles.json"))
        zip.write(json.toByteArray(Charsets.UTF_8))
        zip.closeEntry()
    }
    return file
}

/** Offers the archive to another app through the system chooser. */
internal fun shareZipFile(context: Context, file: File, title: String) {
    ReviewUi.shareFile(context, file, title)
}
