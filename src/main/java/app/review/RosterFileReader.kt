/*
 * Reads a picked roster file (CSV text, UTF-8) and parses it into students. A file the parser
 * refuses, or one that cannot be read, becomes an import result that carries only the error text,
 * so the screen shows why instead of a list.
 */
package app.review

import android.content.Context
import android.net.Uri
import app.exam.StudentCsvParser
import app.exam.StudentRosterImportResult
import java.io.IOException

/** Runs on the IO dispatcher (ImageUriLoadJob); never returns null. */
internal fun readRosterFile(context: Context, uri: Uri): StudentRosterImportResult =
    try {
        val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IOException("Fichier illisible.")
        StudentCsvParser.parse(text)
    } catch (e: IllegalArgumentException) {
        // Mask 5: no students and no duplicates, only the parser's message.
        StudentRosterImportResult(null, e.message ?: "Liste CSV illisible.", null, 5)
    } catch (e: IOException) {
        StudentRosterImportResult(null, "Lecture du fichier impossible : " + (e.message ?: "erreur inconnue"), null, 5)
    }
