/*
 * Re-links a corrected copy to the student list. The identity code read on the sheet is matched
 * with the list's codes, as read or, for a code read as digits, padded with zeros to the 11 digits
 * an INE has in the list (the form StudentCsvParser gives it). A match gives the copy the list's
 * code; a copy that matches no student keeps what was read, so it stays unknown until the list or
 * the code changes.
 */
package app.review

import android.content.Context
import app.exam.CorrectedCopy
import app.exam.Student
import app.manifest.AmcSubject

/** Every field but studentCode is kept from the copy (CorrectedCopy.copy mask bits). */
private const val KEEP_ALL_BUT_CODE = 0x10 or 0x20 or 0x40 or 0x80 or 0x100 or 0x200 or 0x400 or 0x4000 or 0x8000 or 0x10000

@Suppress("UNUSED_PARAMETER")
internal fun applyCorrections(context: Context, copy: CorrectedCopy, subject: AmcSubject?, students: List<Student>): CorrectedCopy {
    val read = copy.studentCode?.filterNot { it.isWhitespace() }?.takeIf { it.isNotEmpty() } ?: return copy
    val digits = if (read.all { it.isDigit() }) read else ""
    val match = students.firstOrNull { it.code == read }
        ?: digits.takeIf { it.isNotEmpty() && it.length <= 11 }?.padStart(11, '0')
            ?.let { padded -> students.firstOrNull { it.code == padded } }
        ?: return copy
    if (match.code == copy.studentCode) {
        return copy
    }
    return CorrectedCopy.copy(copy, 0.0, 0.0, 0.0, 0, 0, 0, false, match.code, null, null, KEEP_ALL_BUT_CODE)
}
