/*
 * Reads a package from a URI on the IO dispatcher and publishes its subject data, manifest JSON
 * and error to Compose state.
 */
package app.review

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.manifest.AmcSubject
import app.manifest.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun importLicense(
    context: Context,
    uri: Uri?,
    importing: MutableState<Boolean>,
    importError: MutableState<String?>,
    reviewedDevice: MutableState<AmcSubject?>,
    reviewedManifest: MutableState<String?>,
) {
    importing.value = true
    // Cleared before the read so a stale error or subject isn't shown while importing.
    importError.value = null
    reviewedDevice.value = null
    val data = withContext(Dispatchers.IO) {
        // The reader is a coroutine lambda that never suspends: run in this scope, it returns its result.
        PackageReader(context, uri, null).e(this, null) as ImportResult
    }
    reviewedDevice.value = data.packageData
    reviewedManifest.value = data.manifestJson
    importError.value = data.error
    importing.value = false
}

/**
 * The job as NavigationHandler mode 2 launches it: the holders in the caller's order, then the
 * picked Uri; the trailing continuation of the Java call is not used.
 */
internal class ImportLicense(
    private val importing: MutableState<Boolean>,
    private val importError: MutableState<String?>,
    private val reviewedDevice: MutableState<AmcSubject?>,
    private val context: Context,
    private val uri: Uri?,
    private val reviewedManifest: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        importLicense(context, uri, importing, importError, reviewedDevice, reviewedManifest)
}
