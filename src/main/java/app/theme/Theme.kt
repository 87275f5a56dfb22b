/*
 * The app's Material theme: a light or dark colour scheme handed down to every screen. AppTheme is
 * called from the decompiled theme root (ComposeLambda kind 0) in its compiled form, so it takes
 * the composer and the changed flags after its own parameters, and its content is a composable
 * lambda in compiled form (composer, changed).
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(darkTheme: Boolean, content: Function2<Any?, Any?, Any?>, composer: I0.o_2?, changed: Int) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        content.invoke(composer, 0)
    }
}
