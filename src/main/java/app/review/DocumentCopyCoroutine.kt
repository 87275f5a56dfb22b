/*
 * Passes the context, variant and source subject to DocumentImporter and returns its draft result.
 */
package app.review

import amc.reader.CaptureAnalysis
import android.content.Context
import amc.reader.DocumentImporter
import app.manifest.AmcSubject

private suspend fun restoreDocumentDraft(context: Context, variant: String, source: AmcSubject): List<List<CaptureAnalysis>> =
    DocumentImporter.restoreDraft(context, variant, source)
