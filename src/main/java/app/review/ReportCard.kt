/*
 * Renders one anomaly as a card whose header color, text lines and action buttons all follow
 * report.status. The caller supplies the badge, the button labels and the three callbacks, so the
 * card keeps no state of its own and only reports clicks.
 */
package app.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exam.CorrectedCopy
import app.exam.CopyAnomaly
import app.exam.ReviewStatus
import app.exam.Student
import app.format.NumberFormats.formatDecimal as formatNumber

/** Carte d'une anomalie : statut, étudiant, détail, note et actions selon le statut. */
@Composable
internal fun ReportCard(
    student: Student?,
    report: CopyAnomaly,
    copy: CorrectedCopy?,
    colors: F0.h0_2,
    dark: Boolean,
    badge: @Composable () -> Unit,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onOpen: () -> Unit,
    acceptLabel: @Composable RowScope.() -> Unit,
    rejectLabel: @Composable RowScope.() -> Unit,
    openLabel: @Composable RowScope.() -> Unit,
) {
    val status = report.status
    // Only a TO_REVIEW report gets a color that depends on dark; every other status uses the same
    // color in both themes.
    val statusColor = if (status == ReviewStatus.TO_REVIEW) {
        if (dark) colors.y else colors.l
    } else {
        colors.h
    }
    val typography = MaterialTheme.typography
    Card {
        Column(modifier = Modifier.padding(15.dp)) {
            // code is read once here because it serves both as the fallback name and as the
            // identifier prefix below.
            val code = report.studentCode
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = CircleShape, color = statusColor, content = badge)
                Text(
                    text = labelOf(report).lowercase().replaceFirstChar { it.uppercase() },
                    modifier = Modifier.padding(start = 9.dp),
                    color = colors.s,
                    style = typography.n,
                )
            }
            Text(
                student?.displayName ?: code ?: "Étudiant non identifié",
                modifier = Modifier.padding(top = 12.dp),
                style = typography.h,
            )
            Text(
                (if (code != null) "INE AMC $code · " else "") +
                    "Exemplaire ${copy?.exemplar ?: "—"}",
                modifier = Modifier.padding(top = 3.dp),
                color = colors.s,
                style = typography.l,
            )
            Text(report.title, modifier = Modifier.padding(top = 11.dp), fontWeight = I1.k_2.k)
            Text(
                report.detail,
                modifier = Modifier.padding(top = 3.dp),
                color = colors.s,
                style = typography.l,
            )
            // The justification line appears only when note has non-whitespace content; a blank or
            // spaces-only note adds nothing.
            report.note.takeIf(String::isNotBlank)?.let {
                Text(
                    "Justification : $it",
                    modifier = Modifier.padding(top = 7.dp),
                    color = colors.s,
                    style = typography.l,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 13.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    copy?.let { "${formatNumber(it.scoreOn20, true)}/20" } ?: "Note provisoire",
                    modifier = Modifier.weight(1f),
                    fontWeight = I1.k_2.k,
                )
                // TO_REVIEW reports offer accept and reject, and every other status offers only
                // open. onOpen therefore fires only once a report has left TO_REVIEW.
                if (status == ReviewStatus.TO_REVIEW) {
                    F0.n2.j(onClick = onAccept, content = acceptLabel)
                    F0.n2.b(onClick = onReject, shape = RoundedCornerShape(12.dp), content = rejectLabel)
                } else {
                    F0.n2.i(onClick = onOpen, shape = RoundedCornerShape(12.dp), content = openLabel)
                }
            }
        }
    }
}
