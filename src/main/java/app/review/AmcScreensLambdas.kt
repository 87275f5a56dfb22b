/*
 * Fixed composable labels of the copies screen, made once: the button of the multi-selection bar
 * (CardContent variant 0) that clears the selection.
 */
package app.review

import androidx.compose.material3.Text

object AmcScreensLambdas {
    @JvmField
    val clearSelectionContent: Q0.e_2 = Q0.e_2(1_361_524_101, { _: Any?, _: Any?, _: Any? -> Text("Annuler") }, false)
}
