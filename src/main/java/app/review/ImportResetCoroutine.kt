/*
 * Clears the saved import draft through DocumentImporter.
 */
package app.review

import android.content.Context
import amc.reader.DocumentImporter

private suspend fun resetPersonalCopy(context: Context) {
    DocumentImporter.clearDraft(context)
}
