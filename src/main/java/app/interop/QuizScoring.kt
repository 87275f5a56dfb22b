/*
 * Scores the answers read on one page of one exemplar against the subject's answer key, with the
 * AMC scoring of each question (AnomalyEntry: b, m, e, v, d, the floor p, a constant formula,
 * per-answer b and m, the global SUF and allowempty). Used by the capture reader and by the
 * results export, which rebuilds observations from saved responses.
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
