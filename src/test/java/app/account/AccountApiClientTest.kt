/*
 * Tests AccountApiClient against the local AccountServer, plus the licence checks made by
 * LicenceVerifier, parseStatus and EntitlementStore. Each test starts the server and points the
 * backend URL property at it before building the client. Some tests then change or clear that
 * property on a live client and expect the change to be seen. signIn registers through redeemCode,
 * follows the confirmation link from the server's outbox and logs in, leaving tokens that later
 * calls on the same client use.
 */
package app.account

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.account.AccountServer
import java.net.URL
import java.security.KeyPairGenerator
import java.security.Signature
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

/**
 * The account client's error paths against the stand-in server this test starts, and the licence
 * rules its status parser and the entitlement store apply: only a token signed by the LorvaVik
 * licence key, for this installation, counts as a licence.
 */
@RunWith(RobolectricTestRunner::class)
class AccountApiClientTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var client: AccountApiClient

    @Before
    fun startServer() {
        // The address that AccountServer.start returns becomes the backend URL, and trustInThisJvm
        // runs before the client is built.
        System.setProperty("LORVAVIK_BACKEND_URL", AccountServer.start(0))
        AccountServer.trustInThisJvm()
        client = AccountApiClient(context)
    }

    @After
    fun stopServer() {
        // Clearing the property after stopping keeps the next test from seeing this server's
        // address.
        AccountServer.stop()
        System.clearProperty("LORVAVIK_BACKEND_URL")
    }

    @Test
    fun errorReplyBecomesApiErrorExceptionWithItsCodeAndFieldErrors() {
        // An address that was never registered is refused with 401, and no tokens are stored.
        val refused = runBlocking { client.login("personne@ecole.bf", "motdepasse-solide") }.exceptionOrNull()
        refused as ApiErrorException
        assertEquals("INVALID_CREDENTIALS", refused.errorCode)
        assertEquals(401, refused.statusCode)
        assertEquals("Adresse e-mail ou mot de passe incorrect.", refused.message)
        assertFalse(client.hasStoredTokens())

        signIn("nafi@ecole.bf")
        // A one-character name fails the server's validation with 422, and the messages come back
        // under full_name in errorDetails.
        val invalid = runBlocking { client.refreshStatus("N") }.exceptionOrNull() as ApiErrorException
        assertEquals(422, invalid.statusCode)
        assertEquals(listOf("Indiquez votre nom complet (2 caractères au moins)."), invalid.errorDetails["full_name"])
    }

    @Test
    fun unreachableServerBecomesApiNetworkException() {
        val url = AccountServer.baseUrl()
        // The server is stopped but the property keeps its address, so the request reaches nothing
        // and fails as a network error rather than an API error.
        AccountServer.stop()
        System.setProperty("LORVAVIK_BACKEND_URL", url)
        val failure = runBlocking { client.getPlans() }.exceptionOrNull()
        assertTrue(failure is ApiNetworkException)
        assertEquals("Service LorvaVik injoignable. Vérifiez la connexion Internet.", failure!!.message)
    }

    @Test
    fun phoneReplacedElsewhereGetsSessionExpiredException() {
        signIn("yaya@ecole.bf")
        // The first phone's installation id and both of its tokens are kept so they can be put
        // back after the second phone signs in.
        val firstPhone = client.tokenStore.getInstallationId()
        val firstAccess = client.getAccessToken()
        val firstRefresh = client.tokenStore.read("refresh_token")

        // Another phone signs in and takes the account's only phone seat.
        client.tokenStore.prefs.edit().clear().putString("installation_id", "second-phone").commit()
        assertTrue(runBlocking { client.login("yaya@ecole.bf", PASSWORD) }.exceptionOrNull() is SessionExpiredException)
        assertEquals("TRIAL_DEVICE_USED", runBlocking { client.refreshAccount() }.getOrThrow().status.name)

        client.tokenStore.prefs.edit().clear().putString("installation_id", firstPhone).commit()
        client.tokenStore.saveTokens(firstAccess, firstRefresh)
        val expired = runBlocking { client.getAccountStatus() }.exceptionOrNull()
        assertTrue(expired is SessionExpiredException)
        assertEquals("Ce téléphone a été remplacé par un autre appareil.", expired!!.message)
    }

    @Test
    fun withoutAnHttpsAddressTheBackendIsNotConfigured() {
        System.clearProperty("LORVAVIK_BACKEND_URL")
        assertFalse(client.isBackendConfigured())
        assertFalse(B2.G_2.F())
        // Same host and port over plain HTTP: the client still reports itself unconfigured and
        // requests fail, so only an HTTPS address counts.
        System.setProperty("LORVAVIK_BACKEND_URL", "http://" + URL(AccountServer.baseUrl()).authority)
        assertFalse(client.isBackendConfigured())
        assertTrue(runBlocking { client.getPlans() }.isFailure)
    }

    @Test
    fun unsignedOrForeignLicenceTokenIsRefusedEverywhere() {
        val installation = client.tokenStore.getInstallationId()
        // These claims would grant unlimited scans to this installation for 30 days; only the
        // signature differs from a valid token.
        val claims = """{"installationId":"$installation","platform":"ANDROID","offlineValidUntil":"${Instant.now().plus(30, ChronoUnit.DAYS)}","features":["unlimited_scans"]}"""
        // With alg none and an empty third part, the token ends in a dot and carries no signature
        // at all.
        val unsigned = part("""{"alg":"none","typ":"LORVAVIK-LICENCE","kid":"licence-key-1"}""") + "." + part(claims) + "."
        val header = part("""{"alg":"EdDSA","typ":"LORVAVIK-LICENCE","kid":"licence-key-1"}""")
        // A key pair generated here signs header.claims the way a licence token is signed, but it
        // is not the licence key.
        val foreignKey = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        val signer = Signature.getInstance("Ed25519").apply {
            initSign(foreignKey.private)
            update("$header.${part(claims)}".toByteArray())
        }
        val foreign = "$header.${part(claims)}." + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign())

        assertNull(LicenceVerifier.verifyLicenceToken(unsigned, installation))
        assertNull(LicenceVerifier.verifyLicenceToken(foreign, installation))

        // The status parser takes the licence flag and features from the token check, not the server.
        val status = JSONObject()
            .put("status", "ACTIVE").put("licence_token", foreign).put("offline_valid_until", Instant.now().plus(30, ChronoUnit.DAYS).toString())
            .put("privacy_policy_url", "https://legal.example/confidentialite/").put("terms_url", "https://legal.example/cgu/")
            .put("licence_url", "https://legal.example/licence/")
        // The reply says ACTIVE with a future offline date, yet the foreign token leaves the
        // snapshot unverified, with no features and no access. The store refuses to save it, so
        // nothing can be loaded.
        val snapshot = client.parseStatus(status)
        assertFalse(snapshot.licenceVerified)
        assertTrue(snapshot.features.isEmpty())
        assertFalse(snapshot.isAccessGranted)
        val store = EntitlementStore(context)
        assertThrows(IllegalArgumentException::class.java) { store.saveSnapshot(snapshot) }
        assertNull(store.load())
    }

    private fun signIn(email: String) {
        runBlocking { client.redeemCode(email, PASSWORD, "Enseignant Test") }.getOrThrow()
        // last picks the newest mail sent to this address; if none was sent, it throws and the
        // test fails here.
        val link = AccountServer.outbox().last { it["to"] == email }["link"] as String
        (URL(link).openConnection() as HttpsURLConnection).run {
            // The confirmation link has to answer 200 before the login below.
            assertEquals(200, responseCode)
            disconnect()
        }
        runBlocking { client.login(email, PASSWORD) }.getOrThrow()
    }

    /**
     * Base64url without padding, the encoding used for each dot-separated part of the tokens built
     * here.
     */
    private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())

    private companion object {
        const val PASSWORD = "motdepasse-solide"
    }
}
