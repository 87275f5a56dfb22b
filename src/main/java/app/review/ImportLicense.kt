/*
 * Reads a package from a URI on the IO dispatcher and publishes its subject data, manifest JSON
 * and error to Compose state.
 */
package app.review

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.manifest.AmcSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
        PackageReader(context, uri)
    }
    reviewedDevice.value = data.packageData
    reviewedManifest.value = data.manifestJson
    importError.value = data.error
    importing.value = false
}
