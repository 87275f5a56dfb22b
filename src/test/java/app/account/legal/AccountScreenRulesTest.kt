/*
 * Drives the account screen's handlers directly rather than through taps. It covers the
 * configuration card shown without a backend address, the legal links, the sign-in and register
 * submit button with its mode switch and error handler, and the plan chooser. Handlers are built
 * from Compose state made by state, so a test sets inputs beforehand and reads afterwards what the
 * handler changed.
 */
package app.account.legal

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.SubscriptionPlan
import app.review.CardContent3
import app.review.SubmitAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.compose.ComposeHost
import standin.compose.ComposeViews

/** The rules the account screen's cards and buttons apply before a job starts. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenRulesTest {
    /**
     * Wraps a value in Compose mutable state and casts it to I0.Z_2, the type the handler
     * constructors below take.
     */
    private fun state(value: Any?) = mutableStateOf(value) as I0.Z_2

    @Test
    fun withoutBackendAddressTheScreenShowsTheConfigurationCard() {
        System.clearProperty("LORVAVIK_BACKEND_URL")
        assertFalse(B2.G_2.F())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = ComposeHost.setContent(activity, { composer: Any?, _: Any? ->
            val running = composer as standin.compose.Composer
            F0.n2.c(null, null, null, null, null, CardContent3(F0.n2.o(running), 9), running, 0, 0)
        })
        // Idling the main looper lets the composition run before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposeViews.describe(host.view()).contains("Configurez LORVAVIK_BACKEND_URL avec une adresse HTTPS"))
    }

    @Test
    fun legalLinksOpenTheirOwnDocument() {
        val opened = mutableListOf<String>()
        val uriHandler = u1.W_2 { url -> opened += url }
        val snapshot = EntitlementSnapshot(EntitlementStatus.SIGNED_OUT)
        // Variants 0 to 4 open terms, licence, then the privacy policy three times, in that order.
        for (variant in listOf(0, 1, 2, 3, 4)) {
            FieldValueAction(uriHandler, snapshot, variant).b()
        }
        assertEquals(
            listOf(snapshot.termsUrl, snapshot.licenceUrl, snapshot.privacyPolicyUrl, snapshot.privacyPolicyUrl, snapshot.privacyPolicyUrl),
            opened,
        )
        // A signed-out snapshot already carries the legal URLs, so the links work before sign-in.
        assertEquals("https://legal.example/cgu/", snapshot.termsUrl)
    }

    @Test
    fun submitSignsUpInRegisterModeElseSignsInAndFailureShowsTheErrors() {
        val calls = mutableListOf<List<Any?>>()
        val onRegister = x3.g_2 { name, email, password, _ -> calls += listOf("register", name, email, password); Unit }
        val onLogin = x3.f_2 { email, password, _ -> calls += listOf("login", email, password); Unit }
        val submitting = state(false)
        val error = state("ancienne erreur")
        val fieldErrors = state(emptyMap<String, Any>())
        val dialog = state(true)
        val password = state("motdepasse-solide")
        val confirm = state("motdepasse-solide")
        val privacy = state(true)
        val terms = state(true)
        val registerMode = state(true)
        val name = state("Awa Traoré")
        val email = state("awa@ecole.bf")
        val submit = SignInAction(onRegister, onLogin, submitting, error, fieldErrors, dialog, password, confirm, privacy, terms,
            registerMode, name, email)

        // In register mode, with both consents ticked and matching passwords, submit calls
        // onRegister with name, email and password, sets submitting and clears the old error.
        submit.b()
        assertEquals(listOf("register", "Awa Traoré", "awa@ecole.bf", "motdepasse-solide"), calls.single())
        assertEquals(true, submitting.value)
        assertNull(error.value)

        // The mode switch starts the other form clean, then the same button signs in.
        SubmitAction(registerMode, privacy, terms, error, fieldErrors).b()
        // Switching to sign-in also unticks privacy consent. The next submit still calls onLogin,
        // so privacy consent is not needed to sign in.
        assertEquals(false, registerMode.value)
        assertEquals(false, privacy.value)
        submit.b()
        assertEquals(listOf("login", "awa@ecole.bf", "motdepasse-solide"), calls.last())

        // A refused sign-in keeps the dialog open with the server's field errors and a message.
        LoginErrorHandler(submitting, dialog, email, password, privacy, terms, fieldErrors, registerMode, error)
            .d(false, null, mapOf("email" to listOf("Adresse e-mail invalide.")))
        // The handler resets submitting, leaves the dialog open, sets a generic message and stores
        // the server's field errors as given.
        assertEquals(false, submitting.value)
        assertEquals(true, dialog.value)
        assertEquals("Connexion impossible. Vérifiez vos identifiants puis réessayez.", error.value)
        assertEquals(mapOf("email" to listOf("Adresse e-mail invalide.")), fieldErrors.value)
    }

    @Test
    fun choosingAnOfferLoadsPlansWhenNoneAndPreselectsTheRecommendedOne() {
        var loads = 0
        val plans = listOf(
            SubscriptionPlan("individual-monthly", "Individuel mensuel", 5000, 30, 1, 1, 1),
            SubscriptionPlan("individual-annual", "Individuel annuel", 50000, 365, 1, 1, 1),
        )
        val selected = state(null)
        val sheet = state(false)
        // With no plans loaded (the empty first list), the selector calls the loader once, picks
        // the annual plan of the two offered and opens the sheet.
        DefaultPlanSelector(emptyList<Any>(), false, { loads++ }, plans, selected, sheet).invoke()
        assertEquals(1, loads)
        assertEquals("individual-annual", selected.value)
        assertEquals(true, sheet.value)

        // With plans already loaded, the loader is not called again; offered only the monthly
        // plan, the selector picks that one.
        DefaultPlanSelector(plans, false, { loads++ }, plans.take(1), selected, sheet).invoke()
        assertEquals(1, loads)
        assertEquals("individual-monthly", selected.value)
    }
}
