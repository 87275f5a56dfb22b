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

private suspend fun exportMyData(context: Context, repository: AccountApiClient, message: MutableState<String?>, isError: MutableState<Boolean>, busy: MutableState<Boolean>, pendingAction: MutableState<Any?>) {
    // The archive is written on the IO dispatcher. Sharing and the success message run only after
    // the write returns.
    repository.exportAccount().onSuccess { zip -> val file = withContext(Dispatchers.IO) { writeExportArchive(context, zip) }; shareZipFile(context, file, "Exporter mes données LorvaVik"); message.value = "Export préparé."; isError.value = false }
        .onFailure { message.value = it.message ?: "Export impossible."; isError.value = true }
    // Both flags are reset whether the export succeeded or failed.
    busy.value = false
    pendingAction.value = null
}
