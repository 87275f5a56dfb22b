/*
 * Shared pieces of the review screens: the frame that puts a back button above a screen's content,
 * and the colour of section labels. Called from decompiled Java in compiled form (composer and
 * changed flags last).
 */
package app.review

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReviewScreens {
    /** Grey of the section labels. */
    @JvmField
    val labelColor: Long = 0xFF5F6368L

    /** A back button ("Retour") above the content. */
    @JvmStatic
    @Composable
    fun ScreenFrame(onBack: Function0<*>, content: Function2<Any?, Any?, Any?>, composer: I0.o_2?, changed: Int) {
        Column {
            F0.n2.j(onClick = onBack, content = backLabel)
            content.invoke(composer, 0)
        }
    }

    private val backLabel = Q0.e_2(1_361_524_009, { _: Any?, _: Any?, _: Any? -> Text("← Retour") }, false)

    /** Colours of the result counts: correct, incorrect, to check. */
    @JvmField
    val correctColor: Long = 0xFF2E7D32L

    @JvmField
    val incorrectColor: Long = 0xFFC62828L

    @JvmField
    val reviewColor: Long = 0xFFF59E0BL

    /** One count of the result card: its sign, its value and what it counts. */
    @JvmStatic
    @Composable
    fun StatItem(icon: String, value: String, label: String, color: Long, composer: I0.o_2?, changed: Int) {
        Column {
            Text("$icon $value", color = color)
            Text(label)
        }
    }

    /** Opens or closes the sheet (the scan review) a state holds the visibility of. */
    @JvmStatic
    fun setSheetOpen(state: androidx.compose.runtime.MutableState<Any?>, open: Boolean) {
        state.value = open
    }

    /** Marks a screen's request as running or done (the account jobs' busy flag). */
    @JvmStatic
    fun setBusy(state: androidx.compose.runtime.MutableState<Any?>, busy: Boolean) {
        state.value = busy
    }

    /** Sets the flag a job's outcome reports through (false before the job runs). */
    @JvmStatic
    fun setFinished(state: androidx.compose.runtime.MutableState<Any?>, finished: Boolean) {
        state.value = finished
    }
}
