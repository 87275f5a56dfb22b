/*
 * Fixed labels of the password fields that protect an encrypted backup: the password and its
 * confirmation.
 */
package app.password

import androidx.compose.material3.Text

object PasswordSingletons {
    @JvmField
    val passwordLabel: Q0.e_2 = Q0.e_2(-612_904_331, { _: Any?, _: Any? -> Text("Mot de passe") }, false)

    @JvmField
    val confirmationLabel: Q0.e_2 = Q0.e_2(-612_904_332, { _: Any?, _: Any? -> Text("Confirmation du mot de passe") }, false)
}
