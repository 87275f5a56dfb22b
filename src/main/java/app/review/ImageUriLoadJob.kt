/*
 * Raises the loading flag, reads the roster file on the IO dispatcher, then publishes the result
 * and clears the flag.
 */
package app.review

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.exam.StudentRosterImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads the roster file off the main thread. */
internal suspend fun loadImageUri(isLoading: MutableState<Boolean>, context: Context, uri: Uri, studentImportResult: MutableState<StudentRosterImportResult?>) {
    isLoading.value = true
    val resultUri: StudentRosterImportResult? = withContext(Dispatchers.IO) {
        readRosterFile(context, uri)
    }
    // This assignment runs after withContext returns, so it happens back on the caller's context.
    // A null result overwrites any earlier import result.
    studentImportResult.value = resultUri
    isLoading.value = false
}

/**
 * The job as ResultHandler launches it for a picked roster file: the holders and the Uri in the
 * caller's order; the trailing continuation is not used.
 */
internal class ImageUriLoadJob(
    private val isLoading: MutableState<Boolean>,
    private val context: Context,
    private val uri: Uri,
    private val studentImportResult: MutableState<StudentRosterImportResult?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadImageUri(isLoading, context, uri, studentImportResult)
}
