/*
 * Scores the answers read on one page of one exemplar against the subject's answer key, with the
 * AMC scoring of each question (AnomalyEntry: b, m, e, v, d, the floor p, a constant formula,
 * per-answer b and m, the global SUF and allowempty). Used by the capture reader and by the
 * results export, which rebuilds observations from saved responses; and the re-grading of a
 * result after a hand correction, and of the pages of a copy taken together.
 */
package app.interop

import amc.reader.PageCorrectionResult
import amc.reader.QuestionObservation
import amc.reader.QuestionReading
import app.manifest.AnomalyEntry
import kotlin.math.roundToLong

/**
 * Grades the observations of copy [copyId] on page [qsize]. Only questions with an answer-key row
 * in [scoring] are graded (indicative questions have none); [entries] gives their scoring rules,
 * and a question without an entry is scored as simple (one expected answer) or multiple with
 * b = 1 and m, e, v, d = 0. Returns null when no observed question is graded.
 */
fun buildQuizResult(
    copyId: Int,
    qsize: Int,
    readings: List<QuestionObservation>,
    scoring: Map<Int, Set<Int>>,
    entries: Map<Int, AnomalyEntry>?
): PageCorrectionResult? {
    val graded = readings.sortedBy { it.question }.mapNotNull { observation ->
        val expected = scoring[observation.question] ?: return@mapNotNull null
        val entry = entries?.get(observation.question)
        if (entry?.indicative == true) return@mapNotNull null
        gradeQuestion(observation, expected, entry)
    }
    if (graded.isEmpty()) return null
    // allowempty: that many questions left blank are taken out of both the score and the maximum.
    val allowEmpty = entries?.values?.firstOrNull()?.allowEmpty ?: 0
    var emptiesLeft = allowEmpty
    var rawScore = 0.0
    var maximumScore = 0.0
    for (reading in graded) {
        if (emptiesLeft > 0 && reading.selectedAnswers.isEmpty()) {
            emptiesLeft--
            continue
        }
        rawScore += reading.score
        maximumScore += reading.maximum
    }
    // SUF: the total that is enough for the full mark, in place of the maximum.
    val suffix = entries?.values?.firstOrNull()?.suffix
    val total = if (suffix != null && suffix > 0.0) suffix else maximumScore
    val onTwenty = if (total > 0.0) (rawScore / total * 20.0).coerceIn(0.0, 20.0) else 0.0
    val ambiguousCount = graded.count { it.ambiguousAnswers.isNotEmpty() }
    return PageCorrectionResult(
        copyId,
        qsize,
        graded,
        graded.count { it.correct },
        graded.size,
        ambiguousCount,
        rawScore,
        maximumScore,
        (onTwenty * 100.0).roundToLong() / 100.0,
        ambiguousCount == 0
    )
}

/**
 * One question. Simple: the one ticked answer scores its b when expected and its m otherwise;
 * several ticked score e, none v. Multiple: none ticked scores v, otherwise every answer whose box
 * state (ticked or not) agrees with the key scores b and every other one m. Then d is added, the
 * floor p applies, and a formula that is a plain number replaces the score. The question is
 * correct when the ticked answers are exactly the expected ones.
 */
private fun gradeQuestion(observation: QuestionObservation, expected: Set<Int>, entry: AnomalyEntry?): QuestionReading {
    val selected = observation.selectedAnswers.mapNotNull { it as? Int }.toSet()
    val answers = observation.answerNumbers.orEmpty().mapNotNull { it as? Int }.toSet() + expected
    val b = entry?.scoreB ?: 1.0
    val m = entry?.scoreM ?: 0.0
    val e = entry?.scoreE ?: 0.0
    val v = entry?.scoreV ?: 0.0
    val d = entry?.scoreD ?: 0.0
    val multiple = if (entry != null) entry.type == "multiple" else expected.size > 1
    fun answerValue(answer: Int, key: String, default: Double): Double =
        entry?.answers?.get(answer)?.get(key)?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: default
    var score: Double
    val maximum: Double
    if (!multiple) {
        score = when {
            selected.isEmpty() -> v
            selected.size > 1 -> e
            selected.first() in expected -> answerValue(selected.first(), "b", b)
            else -> answerValue(selected.first(), "m", m)
        } + d
        maximum = (expected.maxOfOrNull { answerValue(it, "b", b) } ?: b) + d
    } else {
        score = if (selected.isEmpty()) {
            v
        } else {
            answers.sumOf { answer ->
                if ((answer in selected) == (answer in expected)) answerValue(answer, "b", b) else answerValue(answer, "m", m)
            }
        } + d
        maximum = answers.sumOf { answerValue(it, "b", b) } + d
    }
    val floor = entry?.scoreP
    if (floor != null && score < floor) score = floor
    entry?.formula?.trim()?.replace(',', '.')?.toDoubleOrNull()?.let { score = it }
    return QuestionReading(
        observation.question,
        selected,
        expected,
        observation.ambiguousAnswers.mapNotNull { it as? Int }.toSet(),
        selected == expected,
        score,
        maximum,
        answers,
        observation.answerLabels,
        observation.fillLevels,
        observation.decisionThreshold
    )
}

/** The observation a reading was graded from (its ticked answers replaced by [selected] when given). */
private fun observationOf(reading: QuestionReading, selected: Set<*>? = null): QuestionObservation = QuestionObservation(
    reading.question,
    reading.answerNumbers,
    selected ?: reading.selectedAnswers,
    // An answer set chosen by the teacher is no longer ambiguous.
    if (selected != null) emptySet<Int>() else reading.ambiguousAnswers,
    reading.answerLabels,
    reading.fillLevels,
    reading.decisionThreshold,
)

/**
 * Re-grades [result] with the ticked answers chosen by hand: [updates] maps a question to its new
 * set of ticked answers; the other questions keep what was read. [scoring] and [entries] are the
 * exemplar's answer key and scoring rules, as for [buildQuizResult]. Null when nothing is graded.
 */
fun applySelectionUpdates(
    result: PageCorrectionResult,
    updates: Map<*, *>,
    scoring: Map<*, *>,
    entries: Map<*, *>?,
): PageCorrectionResult? {
    @Suppress("UNCHECKED_CAST")
    val observations = (result.readings as List<QuestionReading>).map { observationOf(it, updates[it.question] as Set<*>?) }
    @Suppress("UNCHECKED_CAST")
    return buildQuizResult(result.exemplar, result.page, observations, scoring as Map<Int, Set<Int>>,
        entries as Map<Int, AnomalyEntry>?)
}

/**
 * One result for a copy read on several pages: the questions of every page result of [exemplar]
 * (a question read twice keeps its last reading) graded together against the answer key
 * [scoring] and the rules [entries]. Null when nothing is graded.
 */
fun mergeResults(
    exemplar: Int,
    pages: List<*>,
    scoring: Map<*, *>,
    entries: Map<*, *>?,
): PageCorrectionResult? {
    val readings = LinkedHashMap<Int, QuestionReading>()
    pages.filterIsInstance<PageCorrectionResult>().forEach { page ->
        @Suppress("UNCHECKED_CAST")
        (page.readings as List<QuestionReading>).forEach { readings[it.question] = it }
    }
    @Suppress("UNCHECKED_CAST")
    return buildQuizResult(exemplar, pages.filterIsInstance<PageCorrectionResult>().firstOrNull()?.page ?: 0,
        readings.values.map { observationOf(it) }, scoring as Map<Int, Set<Int>>, entries as Map<Int, AnomalyEntry>?)
}
