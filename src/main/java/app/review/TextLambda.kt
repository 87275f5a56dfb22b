/*
 * Renders a piece of text in one of several Compose styles chosen by an integer kind. The class is
 * called like a composable function through its invoke operator.
 */
package app.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

class TextLambda(
    val text: String,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Kinds 0 and 1 share one rendering, 2 limits the text to one line, and any other value
        // shows a progress row.
        when (kind) {
            0 -> {
                // Lowercases with Locale.ROOT so the result does not depend on the device
                // language, then capitalizes only the first character: "MY EXAM" becomes "My
                // exam", and an empty string stays empty.
                val lowercased = text.lowercase(Locale.ROOT).replaceFirstChar { character -> character.uppercase(Locale.ROOT) }
                Text(text = lowercased)
            }

            1 -> {
                val lowercased = text.lowercase(Locale.ROOT).replaceFirstChar { character -> character.uppercase(Locale.ROOT) }
                Text(text = lowercased)
            }

            2 -> {
                Text(text = text, maxLines = 1)
            }

            else -> {
                val modifier = Modifier
                    .padding(14.dp)
                val verticalAlignment = U0.c_2.q
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = verticalAlignment,
                    content = {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        Text(text = text, fontWeight = I1.k_2.k)
                    },
                )
            }
        }
    }
}
