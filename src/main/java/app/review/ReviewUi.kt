/*
 * Shares a file the app wrote (an export in the cache, a backup in files/session-backups) with
 * another app: a content URI from the app's FileProvider (authority <package>.files), an
 * ACTION_SEND with read permission on that URI, offered through the system chooser under the
 * given title. The type follows the file's extension.
 */
package app.review

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ReviewUi {
    @JvmStatic
    fun shareFile(context: Context, file: File, title: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeTypeOf(file)
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(intent, title)
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    /** The MIME type shared for a file, from its extension. */
    @JvmStatic
    fun mimeTypeOf(file: File): String = when (file.extension.lowercase()) {
        "zip" -> "application/zip"
        "pdf" -> "application/pdf"
        "csv" -> "text/csv"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "json" -> "application/json"
        else -> "application/octet-stream"
    }
}
