/*
 * Delegates to ResultsExporter.exportArchive. The !! operators throw NullPointerException when
 * examSession or amcSubject is null.
 */
package app.review

import android.content.Context
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.ResultsExporter
import app.exam.Student
import app.manifest.AmcSubject

internal suspend fun initializeStorageAction(appContext: Context, examSession: ExamSession?, amcSubject: AmcSubject?, keys: List<Student>, values: List<CorrectedCopy>) = ResultsExporter.exportArchive(appContext, examSession!!, amcSubject!!, keys, values)
