/*
 * The anomalies of a session, worked out from its copies, its roster and the teacher's saved
 * decisions: a copy whose identity was not read, whose student is not on the roster, or that
 * shares its student with another copy (critical: they hold back the exports), and a copy that
 * still has ambiguous boxes (to confirm). An anomaly's key, "<type>:<copyId>", is the key of its
 * saved decision.
 */
package app.review

import app.exam.AnomalyDecision
import app.exam.CopyAnomaly
import app.exam.CorrectedCopy
import app.exam.RecordComparator
import app.exam.ReviewStatus
import app.exam.Severity
import app.exam.Student

/** Anomaly types: the prefix of the anomaly (and decision) key "<type>:<copyId>". */
const val IDENTITY_MISSING = "IDENTITE_NON_LUE"
const val UNKNOWN_STUDENT = "ETUDIANT_INCONNU"
const val DUPLICATE_STUDENT = "DOUBLON"
const val AMBIGUOUS_BOXES = "CASES_AMBIGUES"

/**
 * The anomalies of copies, with the status and note of their saved decision (TO_REVIEW and no
 * note when there is none), those still to review first.
 */
fun buildAnomalies(copies: List<*>, students: List<*>, decisions: Map<*, *>): List<CopyAnomaly> {
    val all = copies.filterIsInstance<CorrectedCopy>()
    val roster = students.filterIsInstance<Student>().map { it.code }.toSet()
    val byCode = all.filter { it.studentCode != null }.groupBy { it.studentCode }
    val found = ArrayList<CopyAnomaly>()
    fun add(type: String, copy: CorrectedCopy, title: String, detail: String, severity: Severity) {
        val key = "$type:${copy.id}"
        val decision = decisions[key] as AnomalyDecision?
        found.add(CopyAnomaly(key, copy.id, type, title, detail, severity, copy.studentCode,
            decision?.status ?: ReviewStatus.TO_REVIEW, decision?.note ?: ""))
    }
    for (copy in all) {
        val code = copy.studentCode
        when {
            code == null -> add(IDENTITY_MISSING, copy, "Identité non lue",
                "Le code INE de la copie n’a pas pu être lu : saisissez-le sur la copie.", Severity.CRITICAL)
            roster.isNotEmpty() && code !in roster -> add(UNKNOWN_STUDENT, copy, "Étudiant inconnu",
                "Le code $code n’existe pas dans la liste importée.", Severity.CRITICAL)
            byCode[code].orEmpty().size > 1 -> add(DUPLICATE_STUDENT, copy, "Doublon",
                "${byCode[code].orEmpty().size} copies portent le code $code.", Severity.CRITICAL)
        }
        if (copy.ambiguousCount > 0 && !copy.definitive) {
            add(AMBIGUOUS_BOXES, copy, "Cases ambiguës",
                "${copy.ambiguousCount} question(s) ont un remplissage proche du seuil.", Severity.WARNING)
        }
    }
    return found.sortedWith(RecordComparator(9) as Comparator<CopyAnomaly>)
}

/** The label of an anomaly's kind. */
fun labelOf(anomaly: CopyAnomaly): String = when (anomaly.type) {
    IDENTITY_MISSING -> "Identité non lue"
    UNKNOWN_STUDENT -> "Étudiant inconnu"
    DUPLICATE_STUDENT -> "Doublon"
    AMBIGUOUS_BOXES -> "Cases ambiguës"
    else -> anomaly.type
}
