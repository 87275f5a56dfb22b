/* Stand-in for Compose (material3 statics merged by R8): a AlertDialog; b, i and j the buttons (Button /
   OutlinedButton / TextButton: a clickable around their RowScope content); c Card and d the clickable Card (ColumnScope
   content); e and g icon buttons; f and k dividers (nothing to show); l cardColors; n NavigationBarItemDefaults.colors;
   o MaterialTheme.colorScheme and p MaterialTheme.typography. The decompiled callers pass the composer, changed
   flags and a defaults mask (a set bit means the parameter takes its default); the .kt callers use named arguments
   and the running composer. */
package F0

import androidx.compose.ui.Modifier
import standin.compose.Composer
import standin.compose.Layout
import standin.compose.Ui
import standin.compose.UiNode

object n2 {
    private fun composer(composer: Composer?): Composer = composer ?: Composer.current()

    private fun enabled(enabled: Boolean, defaults: Int, index: Int): Boolean =
        defaults and (1 shl index) != 0 || enabled

    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        Ui.alertDialog(composer(composer), onDismissRequest, icon, title, text, dismissButton, confirmButton)
    }

    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
        colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, content: Any?,
        composer: Composer? = null, changed: Int = 0, defaults: Int = 0,
    ) {
        Ui.button(composer(composer), onClick, modifier, enabled(enabled, defaults, 2), Layout.Scope.INSTANCE, content)
    }

    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
        colors: Any? = null, border: Any? = null, contentPadding: Any? = null, content: Any?,
        composer: Composer? = null, changed: Int = 0, defaults: Int = 0,
    ) {
        Ui.button(composer(composer), onClick, modifier, enabled(enabled, defaults, 2), Layout.Scope.INSTANCE, content)
    }

    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
        colors: Any? = null, contentPadding: Any? = null, content: Any?,
        composer: Composer? = null, changed: Int = 0, defaults: Int = 0,
    ) {
        Ui.button(composer(composer), onClick, modifier, enabled(enabled, defaults, 2), Layout.Scope.INSTANCE, content)
    }

    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        Ui.container(composer(composer), UiNode.Kind.COLUMN, modifier, Layout.Scope.INSTANCE, content)
    }

    @JvmStatic
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        Ui.button(composer(composer), onClick, modifier, enabled(enabled, defaults, 2), Layout.Scope.INSTANCE, content)
    }

    /** An icon button whose third argument is not its enabled state (always given false): it stays enabled. */
    @JvmStatic
    fun e(
        onClick: Function0<*>, modifier: Modifier?, unused: Boolean, shape: Any?, colors: Any?, content: Any?,
        composer: Composer?, changed: Int,
    ) {
        Ui.button(composer(composer), onClick, modifier, true, null, content)
    }

    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int, defaults: Int) {
    }

    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        Ui.button(composer(composer), onClick, modifier, enabled(enabled, defaults, 2), null, content)
    }

    @JvmStatic
    fun k(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int) {
    }

    @JvmStatic
    fun l(containerColor: Long, composer: Composer?, changed: Int): L_2 = L_2(containerColor)

    @JvmStatic
    fun n(
        selectedIconColor: Long, selectedTextColor: Long, indicatorColor: Long, unselectedIconColor: Long,
        unselectedTextColor: Long, composer: Composer?, changed: Int,
    ): A1_2 = A1_2(selectedIconColor)

    @JvmStatic
    fun o(composer: Composer?): h0_2 = composer(composer).consume(j0_2.a) as h0_2

    @JvmStatic
    fun p(composer: Composer?): w3 = composer(composer).consume(x3_2.a) as w3
}
