/*
 * Builds a zip results archive in the cache directory from one exam session, its subject, its
 * students and its corrected copies. Each answer box is cropped out of the annotated page images,
 * the original page scans are collected, and students, copy links, captured responses, question
 * scores, scoring rules and totals are written as CSV. The JSON manifest lists the SHA-256 of
 * every entry, and only the manifest's own hash goes to AccountApiClient.fetchCheckoutUrl, whose
 * returned text is stored as the signature. Count checks and the remote call both come before the
 * zip is opened, so a failure at either step throws before any file is written.
 */
package app.exam

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import amc.reader.QuestionObservation
import amc.reader.QuestionReading
import app.account.AccountApiClient
import app.interop.buildQuizResult
import app.manifest.AmcSubject
import app.manifest.AnomalyBox
import app.format.NumberFormats.formatDecimal
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONArray
import org.json.JSONObject

object ResultsExporter {
    /**
     * Suspends only for the remote call. It throws IllegalArgumentException through require when
     * the subject does not match or crops or pages are missing, and getOrThrow rethrows a failed
     * API result.
     */
    suspend fun exportArchive(
        context: Context,
        session: ExamSession,
        subject: AmcSubject,
        students: List<Student>,
        copies: List<CorrectedCopy>
    ): File {
        // Blocks, page sets and scoring entries are looked up by exemplar in this subject, so a
        // foreign session would pair its copies with the wrong layout.
        require(session.examId == subject.examId) { "La session n'appartient pas au sujet AMC actif." }
        // Example: "Math 1ère S" becomes "Math-1-re-S", because each run of other characters turns
        // into one dash. A name made only of such characters trims to "" and falls back to
        // "session".
        val slug = session.name.replace(Regex("[^A-Za-z0-9._-]+"), "-").trim('-').ifBlank { "session" }
        // The millisecond timestamp keeps repeated exports of the same session from overwriting
        // one another.
        val output = File(context.cacheDir, "$slug-${System.currentTimeMillis()}.lorvavik-results")
        // Keyed by zone path, so a box repeated across blocks overwrites its earlier crop.
        // Insertion order later sets the order of the manifest list and the zip entries.
        val cropImages = linkedMapOf<String, ByteArray>()
        copies.forEach { copy ->
            val blocks = subject.blocks.values.filter { it.exemplar == copy.exemplar }
                .associateBy { it.index }
            val files = copy.annotatedFiles
            // Uses the exemplar's page set, or the block indices when that set is missing or
            // empty. The list is sorted so that restored positions map in page order.
            val pages = subject.pageSets[copy.exemplar].orEmpty().ifEmpty { blocks.keys }.sorted()
            // "12-page-3.png" gives page 3 directly. Restored names carry a position instead,
            // which is used as a 0-based index into pages.
            val marker = Regex("-page-(\\d+)\\.png$", RegexOption.IGNORE_CASE)
            val restoredRegex = Regex("^restored-${copy.id}-(\\d+)\\.png$", RegexOption.IGNORE_CASE)
            // Restored images are numbered by position; they map to pages only when all counts agree.
            val exactMaps = pages.size == copy.scannedPages && pages.size == files.size
            // Names that match neither pattern are skipped. If two files resolve to the same page,
            // toMap keeps the later one.
            val imagesByMarker = files.mapNotNull { path ->
                val fileName = File(path).name
                val pageNumber = marker.find(fileName)?.groupValues?.get(1)?.toIntOrNull()
                    ?: restoredRegex.matchEntire(fileName)?.groupValues?.get(1)?.toIntOrNull()
                        ?.let { if (exactMaps) pages.getOrNull(it) else null }
                pageNumber?.let { it to path }
            }.toMap()
            imagesByMarker.forEach { (pageNumber, imagePath) ->
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: return@forEach
                // A page with no block yields nothing. A box with no captured response is skipped,
                // because that return leaves only the box lambda.
                blocks[pageNumber]?.boxes?.forEach { box ->
                    val response = copy.responses.find {
                        it.question == box.question && it.answer == box.answer
                    } ?: return@forEach
                    // Padding is 1.2% of the width and 0.8% of the height, at least 4 px. For a
                    // 2480×3508 scan that is 29 px and 28 px.
                    val horizontalPadding = (bitmap.width * 0.012f).toInt().coerceAtLeast(4)
                    val verticalPadding = (bitmap.height * 0.008f).toInt().coerceAtLeast(4)
                    // Rect coordinates are fractions of the image size. Example: left 0.1 on 2480
                    // px gives 248 − 29 = 219, clamped into [0, width−1].
                    val left = (box.rect.left * bitmap.width).toInt()
                        .minus(horizontalPadding).coerceIn(0, bitmap.width - 1)
                    val top = (box.rect.top * bitmap.height).toInt()
                        .minus(verticalPadding).coerceIn(0, bitmap.height - 1)
                    // Coercing right to at least left+1, and bottom to at least top+1, keeps the
                    // crop size positive for createBitmap even for boxes at the edge.
                    val right = (box.rect.right * bitmap.width).toInt()
                        .plus(horizontalPadding).coerceIn(left + 1, bitmap.width)
                    val bottom = (box.rect.bottom * bitmap.height).toInt()
                        .plus(verticalPadding).coerceIn(top + 1, bitmap.height)
                    val crop = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
                    // The same path fills image_entry in captures.csv, which ties each response
                    // row to its crop.
                    val path = zoneImagePath(copy.id, response.question, response.answer)
                    // PNG is lossless, so the quality argument has no effect.
                    cropImages[path] = ByteArrayOutputStream().use { stream ->
                        crop.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.toByteArray()
                    }
                    // Crops and page bitmaps are recycled at once because many full pages are
                    // decoded in one loop.
                    crop.recycle()
                }
                bitmap.recycle()
            }
        }
        // Originals are stored flat as "<copyId>-page-N.png".
        val annotationRoot = File(context.filesDir, "originals")
        // The directory is listed once per copy, and each matching file is read fully into memory.
        // Escaping the id keeps it literal in the pattern.
        val originalImages = copies.flatMap { copy ->
            annotationRoot.listFiles().orEmpty().mapNotNull { source ->
                if (!source.isFile) return@mapNotNull null
                val marker = Regex(
                    "^${Regex.escape(copy.id.toString())}-page-(\\d+)\\.png$",
                    RegexOption.IGNORE_CASE
                )
                marker.matchEntire(source.name)?.groupValues?.get(1)?.toIntOrNull()
                    ?.let { number ->
                        OriginalPage(
                            copy.id,
                            copy.exemplar,
                            number,
                            "pages/copy-${copy.id}/page-$number.png",
                            source.readBytes()
                        )
                    }
            }.let { pages ->
                val selectedPages = subject.pageSets[copy.exemplar].orEmpty().sorted()
                val pageNumbers = pages.map { it.page }.sorted()
                // Originals saved as scan positions 1..n are renumbered to the exemplar's real
                // pages. Example: page set [3, 4], 2 scanned pages, files page-1 and page-2 become
                // pages 3 and 4 with entries page-3.png and page-4.png. When the numbers already
                // match the set, or the counts differ, the pages are kept unchanged.
                if (selectedPages.size == copy.scannedPages &&
                    pageNumbers == (1..selectedPages.size).toList() &&
                    pageNumbers != selectedPages
                ) {
                    pages.map { page ->
                        val original = selectedPages[page.page - 1]
                        OriginalPage(
                            page.copyId, page.exemplar, original,
                            "pages/copy-${copy.id}/page-$original.png", page.bytes
                        )
                    }
                } else pages
            }
        }
        // Duplicate entry paths collapse into one here, which the page count check then catches.
        val pageImages = originalImages.associateBy({ it.entry }, { it.bytes })
        // Exactly one crop per stored response is required, so any response without a crop fails
        // the export.
        val expectedSourceZones = copies.sumOf { it.responses.size }
        require(cropImages.size == expectedSourceZones) {
            "Vignettes AMC incomplètes : ${cropImages.size}/$expectedSourceZones. " +
                "Vérifiez que les images annotées sont présentes et correspondent aux pages du sujet AMC."
        }
        // Exactly one original is required per scanned page.
        val expectedPages = copies.sumOf { it.scannedPages }
        require(pageImages.size == expectedPages) {
            "Scans originaux incomplets : ${pageImages.size}/$expectedPages. " +
                "Les anciennes copies sans original doivent être rescannées."
        }
        // Students are sorted case-insensitively by last name, then first name.
        val studentsBytes = toCsv(
            listOf("student_code", "last_name", "first_name"),
            students.sortedWith { a, b ->
                compareValuesBy(a, b, { it.lastName.lowercase() }, { it.firstName.lowercase() })
            }
                .map { listOf(it.code, it.lastName, it.firstName) }
        ).toByteArray(StandardCharsets.UTF_8)
        // One row per copy in id order. A copy without a student gets an empty student_code.
        val associationsBytes = toCsv(
            listOf("copy_id", "student_code", "exemplar", "manual_review", "definitive"),
            copies.sortedBy { it.id }.map {
                listOf(
                    it.id.toString(), it.studentCode.orEmpty(),
                    it.exemplar.toString(), flag(it.manuallyReviewed), flag(it.definitive)
                )
            }
        ).toByteArray(StandardCharsets.UTF_8)
        // Rows are ordered by student code, with unassigned copies first, then by copy id. Within
        // a copy they go by question, then answer.
        val responsesBytes = toCsv(
            listOf(
                "copy_id", "exemplar", "internal_question",
                "question_id", "display_number", "internal_answer", "answer_label",
                "selected", "expected", "ambiguous", "manual_review", "fill_level",
                "decision_threshold", "image_entry"
            ),
            copies.sortedWith { a, b ->
                compareValuesBy(a, b, { it.studentCode.orEmpty() }, { it.id })
            }.flatMap { copy ->
                val entries = subject.questions[copy.exemplar].orEmpty()
                copy.responses.sortedWith(
                    compareBy<PersistedResponse> { it.question }.thenBy { it.answer }
                ).map { response ->
                    val entry = entries[response.question]
                    // answer_label is taken from the first box of this exemplar with the same
                    // question and answer, or left empty.
                    listOf(
                        copy.id.toString(),
                        copy.exemplar.toString(), response.question.toString(),
                        entry?.questionId.orEmpty(), entry?.displayNumber.orEmpty(),
                        response.answer.toString(),
                        subject.blocks.values.asSequence()
                            .filter { it.exemplar == copy.exemplar }
                            .flatMap { block -> block.boxes.asSequence() }
                            .find { box ->
                                box.question == response.question && box.answer == response.answer
                            }
                            ?.label
                            .orEmpty(),
                        flag(response.selected), flag(response.expected), flag(response.ambiguous),
                        flag(response.manuallyReviewed), formatDecimal(response.fillLevel.toDouble(), false),
                        formatDecimal(response.decisionThreshold.toDouble(), false),
                        zoneImagePath(copy.id, response.question, response.answer)
                    )
                }
            }
        ).toByteArray(StandardCharsets.UTF_8)
        // Each copy's responses are grouped by question and rebuilt as observations for
        // buildQuizResult. The threshold comes from the group's first response.
        val questionScoresBytes = toCsv(
            listOf(
                "copy_id", "exemplar", "internal_question", "score",
                "maximum", "correct", "ambiguous"
            ),
            copies.sortedWith { a, b -> compareValuesBy(a, b, { it.exemplar }, { it.id }) }.flatMap { copy ->
                val readings = copy.responses.groupBy { it.question }.map { (question, answers) ->
                    QuestionObservation(
                        question,
                        answers.map { it.answer }.toSet(),
                        answers.filter { it.selected }.map { it.answer }.toSet(),
                        answers.filter { it.ambiguous }.map { it.answer }.toSet(),
                        emptyMap<Int, String>(),
                        answers.associateBy({ it.answer }, { it.fillLevel }),
                        answers.firstOrNull()?.decisionThreshold ?: 0.0f
                    )
                }
                // If buildQuizResult returns null, the copy adds no rows to question_scores.csv.
                val scored = buildQuizResult(
                    copyId = copy.exemplar,
                    qsize = 0,
                    readings = readings,
                    scoring = subject.answerKey[copy.exemplar].orEmpty(),
                    entries = subject.questions[copy.exemplar]
                )
                // "ambiguous" is 1 when the scored reading has any ambiguous answer.
                scored?.readings.orEmpty().filterIsInstance<QuestionReading>().map {
                    listOf(
                        copy.id.toString(), copy.exemplar.toString(),
                        it.question.toString(), formatDecimal(it.score, false),
                        formatDecimal(it.maximum, false),
                        flag(it.correct), flag(it.ambiguousAnswers.isNotEmpty())
                    )
                }
            }
        ).toByteArray(StandardCharsets.UTF_8)
        val scoringRulesBytes = scoringRulesCsv(subject, copies).toByteArray(StandardCharsets.UTF_8)
        // Only exemplars that appear among the copies are listed, and only boxes whose question
        // has a scoring entry. Duplicate question/answer pairs across blocks keep the first box.
        val answerScoringBytes = toCsv(
            listOf(
                "exemplar", "internal_question", "internal_answer", "correct", "strategy"
            ),
            copies.map { it.exemplar }.distinct().sorted().flatMap { exemplar ->
                val questions = subject.questions[exemplar].orEmpty().keys
                subject.blocks.values.asSequence()
                    .filter { it.exemplar == exemplar }
                    .flatMap { block -> block.boxes.asSequence() }
                    .filter { it.question in questions }
                    .distinctBy { it.question to it.answer }
                    .sortedWith(compareBy<AnomalyBox> { it.question }.thenBy { it.answer })
                    .map { box ->
                        val entry = subject.questions[exemplar]?.get(box.question)
                        listOf(
                            exemplar.toString(), box.question.toString(), box.answer.toString(),
                            flag(box.answer in subject.answerKey[exemplar]?.get(box.question).orEmpty()),
                            entry?.formula.orEmpty()
                        )
                    }
                    .toList()
            }
        ).toByteArray(StandardCharsets.UTF_8)
        // The strategy comes from the exemplar's first entry in map order. An exemplar with no
        // entries gets an empty strategy cell.
        val scoringMainBytes = toCsv(
            listOf("exemplar", "strategy"),
            copies.map { it.exemplar }.distinct().sorted().map { exemplar ->
                val entries = subject.questions[exemplar].orEmpty()
                val first = entries.values.firstOrNull()
                val strategy = LinkedHashMap<String, String>()
                // With a suffix and allowEmpty 2, sorted keys give "SUF=…,allowempty=2", because
                // uppercase letters sort before lowercase ones.
                first?.suffix?.let { strategy["SUF"] = formatDecimal(it, false) }
                if ((first?.allowEmpty ?: 0) > 0) {
                    strategy["allowempty"] = first!!.allowEmpty.toString()
                }
                listOf(
                    exemplar.toString(),
                    strategy.joinEntries()
                )
            }
        ).toByteArray(StandardCharsets.UTF_8)
        val pagesBytes = pagesCsv(originalImages).toByteArray(StandardCharsets.UTF_8)
        val scoresBytes = scoresCsv(copies).toByteArray(StandardCharsets.UTF_8)
        // CSVs come first, then crops, then original pages. Both the manifest list and the zip
        // follow this order.
        val files = linkedMapOf(
            "students.csv" to studentsBytes,
            "associations.csv" to associationsBytes,
            "captures.csv" to responsesBytes,
            "question_scores.csv" to questionScoresBytes,
            "scoring_rules.csv" to scoringRulesBytes,
            "answer_scoring.csv" to answerScoringBytes,
            "scoring_main.csv" to scoringMainBytes,
            "pages.csv" to pagesBytes,
            "scores.csv" to scoresBytes
        ).apply {
            putAll(cropImages)
            putAll(pageImages)
        }
        // Each listed hash is taken over the exact bytes later written to the zip. The manifest
        // hash is also computed on these bytes, so the manifest must not be re-encoded after this
        // point.
        val manifest = JSONObject()
            .put("format", "org.lorvavik.amc-results")
            .put("schemaVersion", 5)
            .put("createdAt", System.currentTimeMillis())
            .put("generator", JSONObject().put("name", "LorvaVik Mobile").put("version", "0.1.2"))
            .put(
                "subject",
                JSONObject()
                    .put("examId", subject.examId)
                    .put("title", subject.title)
                    .put("amcVersion", subject.amcVersion)
                    .put("sourceSchemaVersion", subject.schemaVersion)
            )
            .put(
                "session",
                JSONObject()
                    .put("id", session.id)
                    .put("name", session.name)
                    .put("createdAt", session.createdAt)
                    // An open session has no closedAt: it is written as null (a plain Long would unbox it).
                    .put("closedAt", session.closedAt ?: JSONObject.NULL)
            )
            .put(
                "counts",
                JSONObject()
                    .put("students", students.size)
                    .put("copies", copies.size)
                    .put("responses", copies.sumOf { it.responses.size })
                    .put("pages", expectedPages)
            )
            .put(
                "files",
                JSONArray().also { jsonFiles ->
                    files.forEach { (name, bytes) ->
                        jsonFiles.put(
                            JSONObject().put("name", name).put("sha256", sha256Hex(bytes))
                        )
                    }
                }
            )
            .toString(2)
            .toByteArray(StandardCharsets.UTF_8)
        // Seul le manifeste est signé par l'API ; les autres fichiers y figurent
        // par leur empreinte SHA-256.
        val upload = AccountApiClient(context).fetchCheckoutUrl(
            "results",
            session.id,
            sha256Hex(manifest)
        ).getOrThrow()
        // Entry order is manifest, signature, then the data files. Closing the ZipOutputStream
        // writes the central directory and closes the file stream.
        output.outputStream().buffered().let(::ZipOutputStream).use { zip ->
            zip.putNextEntry(ZipEntry("manifest.json"))
            zip.write(manifest)
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("manifest.signature"))
            // The signature is whatever text fetchCheckoutUrl returned, written as ASCII bytes.
            zip.write(upload.toByteArray(StandardCharsets.US_ASCII))
            zip.closeEntry()
            files.forEach { (name, bytes) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        // The archive stays in the cache directory, and nothing here removes earlier exports.
        return output
    }

    private fun flag(value: Boolean): String = if (value) "1" else "0"

    /**
     * Every line, including the last, ends with CRLF. Example: the cell say "hi", ok becomes "say
     * ""hi"", ok". Row lengths are not checked against the header.
     */
    private fun toCsv(header: List<String>, rows: List<List<String>>): String =
        (listOf(header) + rows).joinToString("\r\n", postfix = "\r\n") { row ->
            row.joinToString(",") { cell ->
                // Cells holding separators or quotes are quoted, inner quotes doubled.
                if (cell.any { it == ',' || it == '"' || it == '\r' || it == '\n' }) {
                    "\"" + cell.replace("\"", "\"\"") + "\""
                } else cell
            }
        }

    /**
     * Uses the page numbers after renumbering, so pages.csv matches the zip entry names.
     */
    private fun pagesCsv(pages: List<OriginalPage>): String = toCsv(
        listOf("copy_id", "exemplar", "page", "image_entry"),
        pages.sortedWith(compareBy<OriginalPage> { it.copyId }.thenBy { it.page }).map {
            listOf(it.copyId.toString(), it.exemplar.toString(), it.page.toString(), it.entry)
        }
    )

    /**
     * One row per copy in id order, taken from totals already stored on each copy.
     */
    private fun scoresCsv(copies: List<CorrectedCopy>): String = toCsv(
        listOf(
            "copy_id", "student_code", "exemplar", "raw_score", "maximum", "mark_20",
            "correct", "questions", "ambiguous", "definitive"
        ),
        copies.sortedBy { it.id }.map { copy ->
            listOf(
                copy.id.toString(), copy.studentCode.orEmpty(), copy.exemplar.toString(),
                formatDecimal(copy.rawScore, false), formatDecimal(copy.maximumScore, false),
                formatDecimal(copy.scoreOn20, false),
                copy.correctCount.toString(), copy.totalQuestions.toString(),
                copy.ambiguousCount.toString(), flag(copy.definitive)
            )
        }
    )

    /**
     * One row per scoring entry of each exported exemplar, ordered by question through
     * toSortedMap.
     */
    private fun scoringRulesCsv(subject: AmcSubject, copies: List<CorrectedCopy>): String = toCsv(
        listOf("exemplar", "internal_question", "type", "indicative", "strategy"),
        copies.map { it.exemplar }.distinct().sorted().flatMap { exemplar ->
            subject.questions[exemplar].orEmpty().toSortedMap().map { (question, entry) ->
                // "haut", "floor" and "mz" are left out of the exported strategy.
                val strategy = entry.parameters
                    .filterKeys { it !in setOf("haut", "floor", "mz") }
                    .toMutableMap()
                // b, m, e, v and d always overwrite any same-named parameter with the entry's own
                // fields.
                strategy["b"] = formatDecimal(entry.scoreB, false)
                strategy["m"] = formatDecimal(entry.scoreM, false)
                strategy["e"] = formatDecimal(entry.scoreE, false)
                strategy["v"] = formatDecimal(entry.scoreV, false)
                strategy["d"] = formatDecimal(entry.scoreD, false)
                // When the entry has no p or formula field, a parameter of that name is removed
                // too. The strategy then only carries p or formula when the entry defines it.
                val scoreP = entry.scoreP
                if (scoreP != null) {
                    strategy["p"] = formatDecimal(scoreP, false)
                } else {
                    strategy.remove("p")
                }
                val formula = entry.formula
                if (formula != null) {
                    strategy["formula"] = formula
                } else {
                    strategy.remove("formula")
                }
                listOf(
                    exemplar.toString(), question.toString(), entry.type,
                    flag(entry.indicative), strategy.joinEntries()
                )
            }
        }
    )

    /**
     * Each byte, including a negative one, formats as two lowercase hex digits, so the result
     * always has 64 characters.
     */
    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Keys are sorted, so the output does not depend on map order. Example: {m=0, b=1} gives
     * "b=1,m=0", and toCsv then quotes it as a single cell.
     */
    private fun Map<String, String>.joinEntries(): String =
        toSortedMap().entries.joinToString(",") { "${it.key}=${it.value}" }

    /**
     * Example: copy 7, question 3, answer 2 gives "zones/copy-7/q-3-a-2.png".
     */
    private fun zoneImagePath(copyId: Long, question: Int, answer: Int): String =
        "zones/copy-$copyId/q-$question-a-$answer.png"
}
