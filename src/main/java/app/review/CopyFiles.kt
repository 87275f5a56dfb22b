/*
 * The files and values the copies' jobs share: the original and corrected page images of a copy
 * (files/originals, files/corrected), the responses saved with a copy, sharing a page image, and
 * the flags and colours the decompiled classes read. This file is one part of the AmcScreensKt
 * facade that the decompiled Java calls.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import amc.reader.CaptureAnalysis
import amc.reader.PageCorrectionResult
import amc.reader.QuestionReading
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.exam.CorrectedCopy
import app.exam.PersistedResponse
import app.manifest.AmcSubject
import java.io.File
import java.io.FileOutputStream

/** Read by decompiled classes only to make sure this facade is initialised. */
const val MARKER: Int = 0

/** As MARKER. */
const val defaultFlags: Int = 0

/** Colour of the count badges (a red of the Material palette). */
const val badgeColor: Long = 0xFFB3261EL

/** The review flag of a copy being read: set or cleared. */
fun setReady(state: MutableState<Any?>, ready: Boolean) {
    state.value = ready
}

// ---------------------------------------------------------------------------------------------
// Page files of a copy

private val pageNumber = Regex("-page-(\\d+)\\.png$", RegexOption.IGNORE_CASE)

/**
 * The original page images of a copy, files/originals/<id>-page-<n>.png, in page order.
 */
fun listOriginalPages(context: Context, copyId: Long): List<File> {
    val prefix = "$copyId-page-"
    val files = File(context.filesDir, "originals").listFiles().orEmpty()
        .filter { it.isFile && it.name.startsWith(prefix) && pageNumber.containsMatchIn(it.name) }
    return files.sortedBy { pageNumber.find(it.name)!!.groupValues[1].toInt() }
}

/**
 * Replaces the original pages kept for a copy with the pages of captures (page number to
 * CaptureAnalysis): each capture's normalised page (else its photo) as
 * files/originals/<id>-page-<page>.png.
 */
fun replaceOriginalPages(context: Context, copyId: Long, captures: Map<*, *>) {
    listOriginalPages(context, copyId).forEach { it.delete() }
    val folder = File(context.filesDir, "originals").apply { mkdirs() }
    captures.forEach { (page, capture) ->
        val analysis = capture as? CaptureAnalysis ?: return@forEach
        val source = analysis.cleanFile?.takeIf { it.isFile } ?: analysis.imageFile?.takeIf { it.isFile } ?: return@forEach
        writePng(source, File(folder, "$copyId-page-$page.png"))
    }
}

/**
 * Keeps the corrected pages of a copy: each capture's annotated page (else its normalised page)
 * as files/corrected/<id>-page-<page>.png, in page order. Returns their paths, which become the
 * copy's annotatedFiles. The score, roster and student code are already drawn on the annotated
 * pages by the reader, so they are not drawn again.
 */
fun exportCorrectedPages(
    context: Context, copyId: Long, captures: Map<*, *>, scoreOn20: Double, students: List<*>?, studentCode: String?,
): ArrayList<String> {
    val folder = File(context.filesDir, "corrected").apply { mkdirs() }
    val paths = ArrayList<String>()
    captures.entries.sortedBy { (it.key as? Number)?.toInt() ?: 0 }.forEach { (page, capture) ->
        val analysis = capture as? CaptureAnalysis ?: return@forEach
        val source = analysis.annotatedFile?.takeIf { it.isFile } ?: analysis.cleanFile?.takeIf { it.isFile } ?: return@forEach
        val target = File(folder, "$copyId-page-$page.png")
        writePng(source, target)
        paths.add(target.absolutePath)
    }
    return paths
}

// A PNG is copied as it is; any other image is decoded and written again as PNG.
private fun writePng(source: File, target: File) {
    if (source.name.endsWith(".png", ignoreCase = true)) {
        source.copyTo(target, overwrite = true)
        return
    }
    val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return
    try {
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } finally {
        bitmap.recycle()
    }
}

/**
 * The saved responses of a result: one per answer box of every graded question, with its state
 * (ticked, expected, ambiguous), its fill level and the question's decision threshold. reviewed
 * marks them as checked by the teacher.
 */
fun flattenBlocks(result: PageCorrectionResult, reviewed: Boolean): List<PersistedResponse> =
    (result.readings as List<QuestionReading>).flatMap { reading ->
        val answers = (reading.answerNumbers.orEmpty() + reading.selectedAnswers.orEmpty() +
            reading.expectedAnswers.orEmpty()).sorted()
        answers.map { answer ->
            PersistedResponse(
                reading.question,
                answer,
                answer in reading.selectedAnswers.orEmpty(),
                answer in reading.expectedAnswers.orEmpty(),
                answer in reading.ambiguousAnswers.orEmpty(),
                reading.fillLevels?.get(answer) ?: 0f,
                reading.decisionThreshold,
                reviewed,
            )
        }
    }

/** The responses of a re-graded result, as CorrectedCopy.copy takes them. */
fun correctionSummary(result: PageCorrectionResult, reviewed: Boolean): ArrayList<PersistedResponse> =
    ArrayList(flattenBlocks(result, reviewed))

/** Shares a page image (PNG) through the system chooser. */
fun sharePngCopy(context: Context, file: File) {
    ReviewUi.shareFile(context, file, "Partager la copie")
}

/** As MARKER. */
const val stability: Int = 0

/**
 * Writes the student's identity over the top of a page image (in place): a white band with the
 * name, the INE AMC code and the mark on 20, so that a page shared alone still says whose it is.
 */
fun stampIdentity(page: File, scoreOn20: Double?, lastName: String?, firstName: String?, ine: String?) {
    val source = BitmapFactory.decodeFile(page.absolutePath) ?: throw java.io.IOException("Image illisible : ${page.name}")
    val stamped = source.copy(Bitmap.Config.ARGB_8888, true)
    source.recycle()
    try {
        val canvas = android.graphics.Canvas(stamped)
        val band = (stamped.height * 0.06f).coerceAtLeast(24f)
        canvas.drawRect(0f, 0f, stamped.width.toFloat(), band, android.graphics.Paint().apply { color = android.graphics.Color.WHITE })
        val name = listOfNotNull(lastName?.takeIf { it.isNotBlank() }, firstName?.takeIf { it.isNotBlank() })
            .joinToString(" ").ifEmpty { "Étudiant non identifié" }
        val text = buildString {
            append(name)
            if (!ine.isNullOrBlank()) append(" · INE AMC ").append(ine)
            if (scoreOn20 != null) append(" · ").append(app.format.NumberFormats.formatDecimal(scoreOn20, true)).append("/20")
        }
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            textSize = band * 0.55f
        }
        canvas.drawText(text, band * 0.3f, band * 0.72f, paint)
        FileOutputStream(page).use { stamped.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } finally {
        stamped.recycle()
    }
}

/** The result a saved copy was graded with, rebuilt from its saved responses (null without any). */
fun resultOf(copy: CorrectedCopy, subject: AmcSubject): PageCorrectionResult? {
    val responses = copy.responses as List<PersistedResponse>
    if (responses.isEmpty()) return null
    val observations = responses.groupBy { it.question }.map { (question, boxes) ->
        amc.reader.QuestionObservation(
            question,
            boxes.map { it.answer }.toSet(),
            boxes.filter { it.selected }.map { it.answer }.toSet(),
            boxes.filter { it.ambiguous }.map { it.answer }.toSet(),
            boxes.associate { it.answer to it.answer.toString() },
            boxes.associate { it.answer to it.fillLevel },
            boxes.first().decisionThreshold,
        )
    }
    return app.interop.buildQuizResult(copy.exemplar, 0, observations, subject.answerKey[copy.exemplar].orEmpty(),
        subject.questions[copy.exemplar].orEmpty())
}
