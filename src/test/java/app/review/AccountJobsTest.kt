/*
 * Runs the account jobs against a local HTTPS account server that is started for each test, then
 * checks the MutableState holders the jobs write and the EntitlementStore they persist to. Each
 * test builds a job from the shared client, store, counter and holders and runs it to completion
 * with run, which blocks in runBlocking, so each step sees what earlier steps of the same test
 * left in the holders. Setup starts the server and sets the backend URL property before building
 * the client and store. Teardown closes and clears the database singleton and stops the server.
 * Addresses are confirmed by fetching the mailed link over HTTPS.
 */
package app.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization
import app.account.AccountPayment
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import app.account.Invitation
import app.account.Member
import app.account.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lorvavik.mobile.MainActivity
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.account.AccountServer
import standin.compose.ComposeHost
import standin.compose.ComposeViews
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipFile
import javax.net.ssl.HttpsURLConnection

/**
 * The account jobs as the account screen's glue launches them (the job classes of this
 * package), against the stand-in account server this test starts: their results reach the holders
 * the screen shows and the entitlement the licence gate reads. The privacy policy and legal documents are driven on the screens MainActivity shows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built in startServer after the backend property is set, so every test gets a new client and
     * a new store.
     */
    private lateinit var client: AccountApiClient
    private lateinit var store: EntitlementStore

    // The screen's holders, in the roles the glue gives them.
    private val entitlement = mutableStateOf<EntitlementSnapshot?>(null)
    /**
     * Shared by every job in a test, so an assertion reads whatever the most recent job wrote.
     */
    private val message = mutableStateOf<String?>(null)
    private val isError = mutableStateOf(false)
    /**
     * Starts true so a test can see a job clear it; passwordResetAndResendVerificationSendMails
     * asserts it is false afterwards.
     */
    private val busy = mutableStateOf(true)
    /**
     * Starts non-null, like busy, so a job's write to it is observable.
     */
    private val busyMessage = mutableStateOf<String?>("…")
    private val deviceLimit = mutableStateOf(false)
    private val errorDialog = mutableStateOf<String?>(null)
    private val sessionExpired = mutableStateOf(false)
    /**
     * One counter is shared by the sign-up, login, sign-out, refresh and restore jobs of a test;
     * the email-confirmation job is given a fresh AtomicLong instead.
     */
    private val counter = AtomicLong()

    @Before
    fun startServer() {
        // FileProvider keeps each authority's roots in a static cache; every test has its own data folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()
        // start returns the base URL, which becomes the backend URL property for the code under
        // test; stopServer clears it again.
        System.setProperty("LORVAVIK_BACKEND_URL", AccountServer.start(0))
        // Runs before the client is built and before any mail link is opened through
        // HttpsURLConnection.
        AccountServer.trustInThisJvm()
        client = AccountApiClient(context)
        store = EntitlementStore(context)
    }

    @After
    fun stopServer() {
        // Closing and nulling the singleton makes the next test open a new database instead of
        // reusing a handle to the previous test's files.
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
        AccountServer.stop()
        System.clearProperty("LORVAVIK_BACKEND_URL")
    }

    // ---- Sign up, sign in, sign out, password reset, resend verification ----------------

    @Test
    fun signUpThenConfirmSignInAndSignOut() {
        // Captures the callback's three arguments; only the first, which must be true, is checked.
        var result: Triple<Any?, Any?, Any?>? = null
        run(SignUpAction(client, "Awa Traoré", "Awa@Ecole.bf", PASSWORD, store, counter, { ok, text, errors -> result = Triple(ok, text, errors) },
            entitlement, message, isError, deviceLimit, busy, errorText(), null))
        assertEquals(true, result!!.first)
        assertEquals(EntitlementStatus.PENDING_VERIFICATION, entitlement.value!!.status)
        assertEquals("awa@ecole.bf", entitlement.value!!.accountEmail)
        // The store persists the status under the key "status" as the enum constant's name.
        assertEquals("PENDING_VERIFICATION", store.prefs.getString("status", null))
        assertTrue(message.value!!.startsWith("Compte créé."))

        // The address is confirmed before signing in. The sign-in then yields TRIAL_DEVICE_USED
        // with emailVerified true, but access is still not granted.
        openMailLink("awa@ecole.bf")
        signIn("awa@ecole.bf")
        assertEquals(EntitlementStatus.TRIAL_DEVICE_USED, entitlement.value!!.status)
        assertTrue(entitlement.value!!.emailVerified)
        assertEquals("Connexion réussie.", message.value)
        assertFalse(entitlement.value!!.isAccessGranted)

        // Signing out clears the stored tokens and the persisted entitlement, so store.load
        // returns null.
        run(SignOutJob(client, store, counter, entitlement, errorDialog, isError, message, deviceLimit, busy, busyMessage, null))
        assertEquals(EntitlementStatus.SIGNED_OUT, entitlement.value!!.status)
        assertEquals("Vous êtes déconnecté.", message.value)
        assertFalse(client.hasStoredTokens())
        assertNull(store.load())
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        register("moussa@ecole.bf")
        // Reset to null so the final assertNull proves that a refused login writes no entitlement.
        entitlement.value = null
        var errors: Any? = null
        // The third callback argument is the error details. For a wrong password the server's
        // refusal yields an empty map, and the message comes from the server.
        run(LoginAction(client, "moussa@ecole.bf", "pas-le-bon-mot", store, counter, { _, _, details -> errors = details },
            entitlement, message, isError, deviceLimit, busy, busyMessage, null))
        assertEquals("Adresse e-mail ou mot de passe incorrect.", message.value)
        assertTrue(isError.value)
        assertEquals(emptyMap<String, Any?>(), errors)
        assertNull(entitlement.value)
    }

    @Test
    fun passwordResetAndResendVerificationSendMails() {
        register("ines@ecole.bf")
        // This job takes no scope argument and is invoked directly. Its message is worded the same
        // whether or not the account exists.
        PasswordResetJob(client, "ines@ecole.bf", message, isError, busy, busyMessage).let { runBlocking { it.invoke() } }
        assertEquals("Si le compte existe, un lien de réinitialisation a été envoyé.", message.value)
        assertTrue(AccountServer.outbox().any { it["subject"] == "Réinitialisation du mot de passe" })

        // Outbox size before the resend; the job must add exactly one mail.
        val before = AccountServer.outbox().size
        EmailConfirmationJob(client, store, AtomicLong(), "ines@ecole.bf", entitlement, message, busyMessage, isError, busy)
            .let { runBlocking { it.invoke() } }
        assertTrue(message.value!!.startsWith("Si cette adresse attend encore une confirmation"))
        assertEquals(before + 1, AccountServer.outbox().size)
        assertFalse(busy.value)
    }

    // ---- Change email, change password, profile name, refresh ----------------------------

    @Test
    fun profileNameThenPasswordThenEmailChange() {
        // After each password or email change the account is signed out, so the test signs in
        // again before the next step.
        signedIn("fatou@ecole.bf")
        // anyState retypes busyMessage as MutableState<Any?> for the jobs whose parameter has that
        // type.
        run(UpdateProfileAction(client, "Fatou Diallo", store, entitlement, message, isError, busy, anyState(busyMessage), null))
        assertEquals("Profil actualisé.", message.value)
        assertEquals("Fatou Diallo", entitlement.value!!.accountName)

        run(LicenseRefreshJob(client, store, counter, entitlement, message, isError, errorDialog, sessionExpired, deviceLimit, busy, busyMessage, null))
        assertEquals("Licence actualisée.", message.value)

        // Changing the password ends the session (status SIGNED_OUT); the next sign-in must use
        // the new password.
        run(ChangePasswordAction(client, PASSWORD, "nouveau-mot-de-passe", store, entitlement, message, isError, busy, anyState(busyMessage), null))
        assertEquals("Mot de passe modifié. Reconnectez-vous.", message.value)
        assertEquals(EntitlementStatus.SIGNED_OUT, entitlement.value!!.status)
        signIn("fatou@ecole.bf", "nouveau-mot-de-passe")
        assertEquals("Connexion réussie.", message.value)

        run(ChangeEmailAction(client, "Fatou.D@Ecole.bf", "nouveau-mot-de-passe", store, entitlement, message, isError, busy, anyState(busyMessage), null))
        assertEquals("Adresse modifiée. Confirmez-la puis reconnectez-vous.", message.value)
        assertEquals(EntitlementStatus.SIGNED_OUT, entitlement.value!!.status)
        assertTrue(AccountServer.outbox().any { it["to"] == "fatou.d@ecole.bf" })
    }

    @Test
    fun comingBackToTheAppShowsTheAccountChangedMeanwhile() {
        // The account is created through the job before MainActivity is built, so the activity
        // starts with an unconfirmed account stored.
        run(SignUpAction(client, "Awa Traoré", "awa@ecole.bf", PASSWORD, store, counter, { _, _, _ -> }, entitlement, message, isError,
            deviceLimit, busy, errorText(), null))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = CopiesFixture.Shown(controller.get())
        // Drains the main looper so the first composition is shown before the clicks.
        shadowOf(Looper.getMainLooper()).idle()
        shown.click("Réglages")
        shown.click("Ouvrir")
        shown.await("Compte en attente de confirmation")
        // The address is confirmed in the mail, away from the app; a minute later the app comes back.
        openMailLink("awa@ecole.bf")
        // Advances the main looper's clock by 61 seconds, one more than the minute in the comment,
        // before the activity goes through stop and restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Pause, stop, restart and resume imitate leaving the app and coming back; after this the
        // screen must show the confirmed address.
        controller.pause().stop().restart().resume()
        shown.await("E-mail confirmé")
    }

    // ---- This phone, devices ---------------------------------------------------------------

    @Test
    fun anotherPhoneIsRefusedThenReplacesTheFirstWhichIsDissociated() {
        signedIn("ali@ecole.bf")
        // Starts empty; LoadMembers replaces it with the account's devices.
        val devices = mutableStateOf<List<AccountDevice>>(emptyList())
        run(LoadMembers(client, devices, null))
        assertEquals(1, devices.value.size)
        // Registered by the first status call, the phone has no version: the list shows none (not "null").
        assertEquals("", devices.value.single().appVersion)

        // A second phone (another installation) signs in to the same account: the seat is taken.
        client.tokenStore.prefs.edit().clear().putString("installation_id", "second-phone").commit()
        // The same account signs in from the second installation. The device seat is taken, so
        // deviceLimit and isError are set and the status becomes REVOKED.
        signIn("ali@ecole.bf")
        assertTrue(deviceLimit.value)
        assertTrue(isError.value)
        assertEquals("Un autre téléphone est déjà associé à ce compte. Confirmez le remplacement pour utiliser celui-ci.", message.value)
        assertEquals(EntitlementStatus.REVOKED, entitlement.value!!.status)

        // deviceAuthorizeJob is a suspend function, called directly rather than through run.
        runBlocking { deviceAuthorizeJob(client, store, entitlement, message, isError, deviceLimit, busy, busyMessage) }
        assertEquals("Ce téléphone est maintenant autorisé. L’ordinateur reste actif.", message.value)
        assertFalse(deviceLimit.value)
        run(LoadMembers(client, devices, null))
        // After authorisation exactly one device is active; the first phone stays in the list,
        // marked revoked.
        assertEquals(1, devices.value.count { !it.revoked })
        // The replacing phone is registered with the app's version (the manifest's versionName).
        assertEquals("1.0", devices.value.first { !it.revoked }.appVersion)

        // Captured before dissociation so its id can be compared with the list that remains.
        val replaced = devices.value.first { it.revoked }
        // null.holder() supplies a fresh, empty device holder. Dissociating the active phone
        // leaves only the revoked one, so the list becomes exactly [replaced.id].
        run(DissociateDevice(client, devices.value.first { !it.revoked }, devices, message, isError, busy, null.holder(), null))
        assertEquals("Appareil dissocié.", message.value)
        assertEquals(listOf(replaced.id), devices.value.map { it.id })
    }

    // ---- Plans, checkout, payments ----------------------------------------------------------

    @Test
    fun checkoutOpensTheBrowserAndTheOrderStaysUnpaid() {
        signedIn("sali@ecole.bf")
        val plans = mutableStateOf<List<SubscriptionPlan>?>(null)
        // OffersLoader.load fills plans and clears busy, as the following assertion checks.
        runBlocking { OffersLoader(client, plans, message, isError, busy).load() }
        val plan = plans.value!!.first()
        assertFalse(busy.value)

        // A plain Activity is enough: the shadow records the browser intent that PaymentLauncher
        // starts.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        run(PaymentLauncher(client, plan, activity, message, isError, store, entitlement, busy, busyMessage, null))
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The checkout page is a path under the server's base URL.
        assertTrue(opened.dataString!!.startsWith(AccountServer.baseUrl() + "/checkout/"))

        val payments = mutableStateOf<List<AccountPayment>?>(null)
        // No payment is completed in the browser, so the single order stays PENDING.
        run(OffersRefresher(client, payments, null))
        assertEquals("PENDING", payments.value!!.single().status)
        // Signing in again refreshes the entitlement, which now carries the pending payment status
        // and still grants no access.
        signIn("sali@ecole.bf")
        assertEquals("PENDING", entitlement.value!!.pendingPaymentStatus)
        assertFalse(entitlement.value!!.isAccessGranted)
    }

    // ---- Team --------------------------------------------------------------------------------

    @Test
    fun ownerInvitesTeachersWhoJoinAreRemovedOrLeave() {
        // Both teachers are registered and confirmed first. Because register clears the session,
        // the owner's sign-in that follows is the active session.
        for (teacher in listOf("prof@ecole.bf", "second@ecole.bf")) {
            register(teacher)
            openMailLink(teacher)
        }
        signedIn("direction@ecole.bf")
        // The organisation is created on the server for the owner, with the name and the number 3
        // as given.
        AccountServer.createOrganization("direction@ecole.bf", "Lycée de Bobo", 3)
        val team = mutableStateOf<AccountOrganization?>(null)
        // loadTeam is a suspend function that fills the team holder, or sets message and isError.
        runBlocking { loadTeam(client, team, message, isError) }
        assertEquals("Lycée de Bobo", team.value!!.name)

        run(SendInvitation(client, "prof@ecole.bf", team, message, isError, busy, null.holder(), null))
        assertEquals("Invitation envoyée à prof@ecole.bf.", message.value)
        run(SendInvitation(client, "autre@ecole.bf", team, message, isError, busy, null.holder(), null))
        // Cancels by invitation id, looked up by email; only the first invitation remains.
        run(CancelInvitation(client, invitations(team).first { it.email == "autre@ecole.bf" }.id, team, message, isError, busy,
            null.holder(), null))
        assertEquals("Invitation annulée.", message.value)
        assertEquals(listOf("prof@ecole.bf"), invitations(team).map { it.email })

        // The teacher joins with the code of the mail, then the owner removes them.
        signIn("prof@ecole.bf")
        // invitationCode reads the code from the mail with no link sent to that address. Joining
        // sets the team name on the joiner's entitlement.
        run(JoinTeam(client, invitationCode("prof@ecole.bf"), team, message, isError, store, entitlement, busy, null.holder(), null))
        assertEquals("Vous avez rejoint l’équipe Lycée de Bobo.", message.value)
        assertEquals("Lycée de Bobo", entitlement.value!!.organizationName)
        // The test switches back to the owner's session and reloads the team before removing the
        // member by id.
        signIn("direction@ecole.bf")
        runBlocking { loadTeam(client, team, message, isError) }
        run(RemoveMember(client, members(team).first { it.email == "prof@ecole.bf" }.id, team, message, isError, busy,
            null.holder(), null))
        assertEquals("Membre retiré et appareils dissociés.", message.value)
        assertTrue(members(team).none { it.email == "prof@ecole.bf" })

        // Another teacher joins and leaves on their own.
        run(SendInvitation(client, "second@ecole.bf", team, message, isError, busy, null.holder(), null))
        signIn("second@ecole.bf")
        run(JoinTeam(client, invitationCode("second@ecole.bf"), team, message, isError, store, entitlement, busy, null.holder(), null))
        assertEquals("Lycée de Bobo", entitlement.value!!.organizationName)
        // Leaving clears the team holder to null and removes organizationId from the entitlement.
        runBlocking { leaveTeamAction(client, store, anyState(team), entitlement, message, isError, busy, anyState(busyMessage)) }
        assertEquals("Vous avez quitté l’équipe.", message.value)
        assertNull(team.value)
        assertNull(entitlement.value!!.organizationId)
    }

    // ---- Privacy policy and legal documents --------------------------------------------------

    @Test
    fun theLegalDocumentsOpenFromTheSignUpFormAndTheAccountScreenWhereANewPolicyIsAccepted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view is fetched again on every call, because the composition behind it can change
        // between clicks.
        val screen = { ComposeHost.of(activity).view() }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun click(text: String) = assertTrue(text, ComposeViews.click(screen(), text)).also { idle() }
        // Polls for up to 30 seconds, idling the looper and sleeping 20 ms per round. The final
        // assertTrue carries the awaited text, so a timeout names it.
        fun await(text: String) {
            val end = System.currentTimeMillis() + 30_000
            while (!ComposeViews.describe(screen()).contains(text) && System.currentTimeMillis() < end) idle().also { Thread.sleep(20) }
            assertTrue(text, ComposeViews.describe(screen()).contains(text))
        }
        // Each call consumes the next started activity from the shadow's queue, so calls must
        // match the links clicked, in order.
        fun opened() = shadowOf(activity).nextStartedActivity.dataString!!
        idle()
        click("Réglages")
        click("Ouvrir")
        click("Se connecter ou créer un compte")
        click("Créer un nouveau compte")
        click("Consulter la politique de confidentialité")
        // From the sign-up form the policy opens a fixed URL; later on the account screen it opens
        // a link ending in /legal/privacy.
        assertEquals("https://lumera.example/confidentialite/", opened())
        click("CGU/CGV")
        assertEquals("https://lumera.example/cgu/", opened())
        // Signing up accepts the policy and the documents.
        listOf("Binta Diallo", "binta@ecole.bf", PASSWORD, PASSWORD).forEachIndexed { i, text -> ComposeViews.type(screen(), i + 1, text) }
        click("J’ai lu et j’approuve la politique de confidentialité")
        click("J’ai lu et j’accepte les CGU/CGV et la licence SampleSoft")
        click("Créer")
        await("Compte créé.")
        openMailLink("binta@ecole.bf")

        // Published with true, the licence check leads to the "Action requise" banner.
        // aNewPolicyIsAcknowledgedAndNewDocumentsAccepted publishes with false and only sees
        // privacyPolicyUpdateAvailable.
        AccountServer.publishPrivacyPolicy("2026-02", true)
        click("Vérifier la licence")
        await("Action requise — politique de confidentialité mise à jour")
        click("Politique de confidentialité")
        assertTrue(opened().endsWith("/legal/privacy"))
        click("J’ai lu et j’accepte")
        await("Votre consentement a été actualisé.")
        // The accepted consent is persisted, not just shown, so the stored snapshot no longer
        // requires it.
        assertFalse(store.load()!!.privacyConsentRequired)
    }

    @Test
    fun aNewPolicyIsAcknowledgedAndNewDocumentsAccepted() {
        signedIn("binta@ecole.bf")
        AccountServer.publishPrivacyPolicy("2026-03", false)
        // A fresh sign-in is what brings the newly published policy into the entitlement.
        signIn("binta@ecole.bf")
        assertTrue(entitlement.value!!.privacyPolicyUpdateAvailable)
        run(UpdatePrivacyAction(client, store, entitlement, message, isError, busy, anyState(busyMessage), null))
        assertFalse(entitlement.value!!.privacyPolicyUpdateAvailable)

        // After the agreement, currentTermsVersion equals the first published identifier.
        AccountServer.publishLegalDocuments("cgu-2026-04", "licence-2026-04")
        signIn("binta@ecole.bf")
        assertTrue(entitlement.value!!.legalConsentRequired)
        run(UpdateLegalAgreementAction(client, store, entitlement, message, isError, busy, anyState(busyMessage), null))
        assertFalse(entitlement.value!!.legalConsentRequired)
        assertEquals("cgu-2026-04", entitlement.value!!.currentTermsVersion)
    }

    // ---- Export, close the account ----------------------------------------------------------

    @Test
    fun exportIsSharedThenTheAccountIsClosed() {
        signedIn("oumar@ecole.bf")
        // The task writes a zip into cacheDir/exports and starts a chooser on the application, so
        // the application's shadow records it.
        run(ExportDataTask(client, context, message, isError, busy, anyState(busyMessage), null))
        assertEquals("Export préparé.", message.value)
        val archive = File(context.cacheDir, "exports/lorvavik-donnees-personnelles.zip")
        ZipFile(archive).use { zip ->
            assertTrue(zip.getInputStream(zip.getEntry("donnees-personnelles.json")).reader().readText().contains("oumar@ecole.bf"))
        }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)

        val devices = mutableStateOf<List<AccountDevice>>(emptyList())
        val payments = mutableStateOf<List<AccountPayment>>(emptyList())
        // A wrong password only sets isError; the second call, with the right password, closes the
        // account and signs out.
        run(CloseAccountTask(client, "mauvais-mot-de-passe", store, entitlement, devices, payments, message, isError, busy, anyState(busyMessage), null))
        assertTrue(isError.value)
        run(CloseAccountTask(client, PASSWORD, store, entitlement, devices, payments, message, isError, busy, anyState(busyMessage), null))
        assertEquals("Compte fermé.", message.value)
        assertEquals(EntitlementStatus.SIGNED_OUT, entitlement.value!!.status)
        // Signing in to a closed account fails.
        signIn("oumar@ecole.bf")
        assertTrue(isError.value)
    }

    // ---- Licence restore ----------------------------------------------------------------------

    @Test
    fun restoreGivesNoLicenceSoTheGateStaysClosed() {
        // With no session, restore falls back to SIGNED_OUT with the session-expired message.
        run(LicenseRestoreJob(client, store, counter, entitlement, message, isError, errorDialog, sessionExpired, deviceLimit, busy, busyMessage, null))
        assertEquals(EntitlementStatus.SIGNED_OUT, entitlement.value!!.status)
        assertEquals("Votre session a expiré ou ce compte n’existe plus. Reconnectez-vous.", message.value)

        signedIn("kadi@ecole.bf")
        // For a signed-in account with only a trial, restore yields no licence token and no
        // verified licence. Access is refused both in the holder and in the stored snapshot.
        run(LicenseRestoreJob(client, store, counter, entitlement, message, isError, errorDialog, sessionExpired, deviceLimit, busy, busyMessage, null))
        val restored = entitlement.value!!
        assertEquals(EntitlementStatus.TRIAL_DEVICE_USED, restored.status)
        assertNull(restored.licenceToken)
        assertFalse(restored.licenceVerified)
        assertFalse(restored.isAccessGranted)
        assertFalse(store.load()!!.isAccessGranted)
    }

    // ---- helpers -------------------------------------------------------------------------------

    private fun run(job: suspend (CoroutineScope) -> Unit) = runBlocking { job(this) }

    /**
     * Leaves an account that exists but is not signed in, because clearSession follows the
     * sign-up.
     */
    private fun register(email: String) {
        run(SignUpAction(client, "Enseignant Test", email, PASSWORD, store, counter, { _, _, _ -> }, entitlement, message, isError,
            deviceLimit, busy, errorText(), null))
        client.clearSession()
    }

    /** A confirmed account, signed in on this phone. */
    private fun signedIn(email: String) {
        // Confirms the address before signing in; the assertion stops the calling test at once if
        // the login message differs.
        register(email)
        openMailLink(email)
        signIn(email)
        assertEquals("Connexion réussie.", message.value)
    }

    private fun signIn(email: String, password: String = PASSWORD) {
        run(LoginAction(client, email, password, store, counter, { _, _, _ -> }, entitlement, message, isError, deviceLimit, busy,
            busyMessage, null))
    }

    /** Opens the last link the stand-in mailed to this address, as the user would. */
    private fun openMailLink(email: String) {
        // Takes the most recent mail to this address that has a link; last throws if there is
        // none.
        val link = AccountServer.outbox().last { it["to"] == email && it["link"] != null }["link"] as String
        val connection = URL(link).openConnection() as HttpsURLConnection
        // A status other than 200 fails here, before the test goes on with an unconfirmed account.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    /**
     * Gives each sign-up its own error-text holder.
     */
    private fun errorText() = mutableStateOf<String?>(null)

    /**
     * Each entry is cast to Invitation; an entry of another type throws ClassCastException.
     */
    private fun invitations(team: MutableState<AccountOrganization?>) = team.value!!.invitations.map { it as Invitation }

    private fun members(team: MutableState<AccountOrganization?>) = team.value!!.members.map { it as Member }

    /** The code of the invitation mail, pasted into the app's code field (StateSetterCallback kind 4 keeps it). */
    private fun invitationCode(email: String): String {
        // Starts empty and is filled through StateSetterCallback. The text after "ce code : " in
        // the last link-less mail to this address is passed in; substringAfter returns the whole
        // body if that marker is missing.
        val field = mutableStateOf("")
        StateSetterCallback(4, field as I0.Z_2)
            .g((AccountServer.outbox().last { it["to"] == email && it["link"] == null }["body"] as String).substringAfter("ce code : "))
        return field.value as String
    }

    /**
     * Unchecked cast: the holder object is unchanged, only its static type becomes
     * MutableState<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> anyState(state: MutableState<T>) = state as MutableState<Any?>

    /**
     * Extension on Nothing?, so null.holder() reads as an empty slot and makes a new
     * AccountDevice? holder on each call.
     */
    private fun Nothing?.holder() = mutableStateOf<AccountDevice?>(null)

    private companion object {
        // One password for sign-up, sign-in and account closure, so the tests can sign in again
        // after registering.
        const val PASSWORD = "motdepasse-solide"
    }
}
