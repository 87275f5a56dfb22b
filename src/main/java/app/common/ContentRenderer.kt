/*
 * Body of an option card (the import screen's "Images" and "Document PDF" cards): the option's
 * icon beside its title and description. The kind tells the compiled content lambdas apart; 9 is
 * the option card. Called from decompiled Java as a card content lambda (scope, composer, changed).
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ContentRenderer(
    @JvmField val icon: h1.f_2?,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val kind: Int,
) : x3.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any {
        Row(modifier = Modifier.padding(18.dp)) {
            F0.E0_2.b(icon, null, Modifier.padding(end = 14.dp), 0L, composer as I0.o_2?, 48, 0)
            Column {
                Text(title, fontWeight = I1.k_2.k)
                Text(description, modifier = Modifier.padding(top = 4.dp))
            }
        }
        return Unit
    }
}
