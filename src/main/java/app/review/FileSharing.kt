/*
 * Helpers the review screens call as FileSharing: the text colours of the copy prompts and the
 * ANOMALIES screen as its restart lambda calls it.
 */
package app.review

object FileSharing {
    /** Text colours of the copy prompts: the student's name, the score line, the deletion warning. */
    const val NameColor: Long = 0xFF1F1F1FL
    const val ScoreColor: Long = 0xFF5F6368L
    const val WarningColor: Long = 0xFFB3261EL

    /** The ANOMALIES screen (AnomalyReview.kt), as its restart lambda calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun AnomalyReview(
        anomalies: List<*>, students: List<*>, copies: List<*>, onDecision: x3.f_2, onOpenCopies: x3.a_2,
        composer: I0.o_2?, changed: Int,
    ) = AnomalyReviewScreen(anomalies, students, copies, onDecision, onOpenCopies, null, composer, changed)
}
