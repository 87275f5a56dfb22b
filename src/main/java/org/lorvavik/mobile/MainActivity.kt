/*
 * The launcher activity. It creates the stores and clients the root screen shares (settings,
 * sessions, the active session's subject package, the account client and the entitlement store),
 * opens the local database and moves the legacy per-session stores into it when the database
 * holds no session yet, registers the activity-result launchers, and sets the root content: the
 * theme root. applyFlag keeps the window out of screenshots and the recent
 * apps preview while the app lock is on.
 */
package org.lorvavik.mobile

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.account.AccountApiClient
import app.account.CountdownTimer
import app.account.EntitlementStore
import app.backup.BackupRepository
import app.exam.ExamSession
import app.exam.SessionStore
import app.exam.SettingsStore
import app.manifest.PackageStore
import app.review.ComposeLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    lateinit var settingsStore: SettingsStore
    lateinit var sessionStore: SessionStore
    /** The subject package of the active session; null while no session is active. */
    var packageStore: PackageStore? = null
    lateinit var accountApiClient: AccountApiClient
    lateinit var entitlementStore: EntitlementStore
    lateinit var countdownTimer: CountdownTimer

    /** Launchers a screen uses through the matching result callback, which it sets before launching. */
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var openDocumentLauncher: ActivityResultLauncher<Array<String>>
    lateinit var createDocumentLauncher: ActivityResultLauncher<String>
    var onPermissionResult: ((Boolean) -> Unit)? = null
    var onDocumentOpened: ((Uri?) -> Unit)? = null
    var onDocumentCreated: ((Uri?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = SettingsStore(this)
        sessionStore = SessionStore(this)
        packageStore = sessionStore.prefs.getString("active_session_id", null)?.let { PackageStore(this, it) }
        accountApiClient = AccountApiClient(this)
        entitlementStore = EntitlementStore(this)
        countdownTimer = CountdownTimer()

        val settings = settingsStore.loadSettings()
        if (settings.appLockEnabled) {
            applyFlag(true)
        }
        openDatabase()

        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult?.invoke(it)
        }
        openDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            onDocumentOpened?.invoke(it)
        }
        createDocumentLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) {
            onDocumentCreated?.invoke(it)
        }

        // The theme root is ComposeLambda kind 0.
        val root = Q0.e_2(ROOT_KEY, ComposeLambda(0, this, settings.themeMode), true)
        setContent { root.invoke() }
    }

    /** The session marked active in the session store, if it still exists. */
    fun activeSession(): ExamSession? {
        val id = sessionStore.prefs.getString("active_session_id", null) ?: return null
        return sessionStore.loadSessions().filterIsInstance<ExamSession>().firstOrNull { it.id == id }
    }

    /** Secure window on or off: while on, the screen is kept out of screenshots and the recent apps preview. */
    fun applyFlag(secure: Boolean) {
        if (secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /** Opens the database and cleans it (BackupRepository.cleanupOrphans): while it holds no session, the legacy stores are moved into it. */
    private fun openDatabase() {
        CoroutineScope(Dispatchers.IO).launch {
            BackupRepository.cleanupOrphans(applicationContext)
        }
    }

    companion object {
        /** Read by the theme root and the settings screen only to have this class initialised first. */
        @JvmField
        var UNSET: Int = -1

        private const val ROOT_KEY = -1_480_271_920
    }
}
