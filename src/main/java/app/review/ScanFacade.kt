/*
 * The parts of the AmcScreensKt facade that the decompiled scan and import-review cards read: the
 * status colours (ready / to check / rejected), a status line (ScanQualityCard, StatLine items)
 * and a status count chip (the import summary of CardContent2). Called from decompiled Java in
 * compiled form (composer and changed flags last).
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Green of what is ready (a sheet ready to save, a check passed). */
const val successColor: Long = 0xFF1E8E3EL shl 32

/** Amber of what needs a look. */
const val warningColor: Long = 0xFFE37400L shl 32

/** Red of what is rejected or failed. */
const val errorColor: Long = 0xFFD93025L shl 32

/** The same red, under the name the scan result card reads. */
const val ErrorColor: Long = errorColor

/** Read and discarded by decompiled classes only to make sure this facade is initialised. */
const val initMarker: Int = 0

/**
 * One line of a status card: a badge letter, a title, a description and the value, the value
 * marked "✓" when [ok] and "✗" otherwise.
 */
@Composable
fun StatLine(badge: String, title: String, description: String, value: String, ok: Boolean, composer: I0.o_2?, changed: Int) {
    Row(modifier = Modifier.padding(top = 6.dp, bottom = 6.dp)) {
        Text(badge, modifier = Modifier.padding(end = 10.dp))
        Column {
            Text(title)
            Text(description)
        }
        Text((if (ok) "✓ " else "✗ ") + value, modifier = Modifier.padding(start = 10.dp), color = if (ok) successColor else errorColor)
    }
}

/** A count chip of a summary row: the count above its label, in the chip's colour. */
@Composable
fun statusChip(label: String, count: String, color: Long, modifier: Any?, composer: I0.o_2?, changed: Int) {
    Column(modifier = (modifier as? Modifier) ?: Modifier) {
        Text(count, color = color)
        Text(label)
    }
}
