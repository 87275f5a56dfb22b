/*
 * Fixed composable labels of the review screens, made once: the button that opens the client
 * update's download page and the label of a review section's text field.
 */
package app.review

import androidx.compose.material3.Text

object ReviewSingletons {
    @JvmField
    val buttonContent: Q0.e_2 = Q0.e_2(1_361_524_007, { _: Any?, _: Any?, _: Any? -> Text("Télécharger") }, false)

    @JvmField
    val fieldLabel: Q0.e_2 = Q0.e_2(1_361_524_008, { _: Any?, _: Any? -> Text("Commentaire") }, false)
}
