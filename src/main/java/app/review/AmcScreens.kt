/*
 * The app's root screen. AmcScreen owns what every screen shares: the shown destination and its
 * back stack, the active session and its subject, the licence gate read from the saved
 * entitlement and the client-update notice. It lays them out in a scaffold whose bottom bar is the
 * navigation host (ReviewScreenContent mode 2) and whose body is the per-screen switch, reviewScreen
 * (through ScanScreenContent and ScreenContentFunction). A requested destination is decided by
 * NavigationHandler mode 1 (import-running guard, then the licence gate, which sends a refused
 * destination to SUBSCRIPTION with its reason) and shown by BackStackNavigator kind 0 (push the
 * current screen, show the next); back is ScreenNavigator kind 0, the bar's home ScreenNavigator
 * kind 5. The composables here are called from decompiled Java in compiled form, so each takes the
 * composer and the changed flags last. This file is one part of the AmcScreensKt facade.
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.AccountApiClient
import app.account.CapabilityGate
import app.account.ClientUpdate
import app.account.ClientUpdatePrefs
import app.account.CountdownTimer
import app.account.EntitlementSnapshot
import app.account.EntitlementStore
import app.account.StepAction
import app.account.StepSet
import app.amc.session.showHomeScreen
import app.exam.CopyAnomaly
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.exam.SessionStore
import app.exam.SettingsStore
import app.exam.ThemeMode
import app.manifest.AmcSubject
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorvavik.mobile.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** The root: state shared by every screen, the bottom bar and the screen switch. */
@Composable
fun AmcScreen(themeMode: MutableState<ThemeMode>, composer: I0.o_2?, changed: Int) {
    val activity = LocalContext.current as MainActivity
    val context: Context = activity
    val scope = rememberCoroutineScope()

    val screen = remember { mutableStateOf(AppScreen.HOME) }
    val backStack = remember { S0.q_2() }
    val session = remember { mutableStateOf(activity.activeSession()) }
    val subject = remember { mutableStateOf(activity.packageStore?.load()) }
    val copies = remember { mutableStateOf<List<CorrectedCopy>>(emptyList()) }
    // The anomalies of the session's copies (the bottom bar counts those still TO_REVIEW).
    val anomalies = remember { mutableStateOf<List<CopyAnomaly>>(emptyList()) }
    val importRunning = remember { mutableStateOf(false) }
    val gateReason = remember { mutableStateOf<String?>(null) }
    val paywallShown = remember { mutableStateOf(false) }
    val refusedSteps = remember { mutableStateOf<StepSet?>(null) }
    val entitlement = remember { mutableStateOf<EntitlementSnapshot?>(activity.entitlementStore.load()) }
    val isOnline = remember { mutableStateOf(false) }
    val clientUpdate = remember { mutableStateOf<ClientUpdate?>(null) }

    val gate = remember(entitlement.value) { CapabilityGate(entitlement.value) }
    val allowedSteps = remember(gate) { StepSet.allowedBy(gate) }
    val decide = remember(gate) { NavigationHandler(context, gate, z(importRunning), z(screen), z(gateReason), z(paywallShown), 1) }
    val navigate = remember(decide) { BackStackNavigator(decide, backStack, z(screen), 0) }
    val back = remember { ScreenNavigator(backStack, screen, 0) }

    BackHandler(enabled = screen.value != AppScreen.HOME || backStack.isNotEmpty()) { back.invoke() }
    // A screen whose step the gate no longer grants is left for SUBSCRIPTION.
    I0.b_2.g(screen.value, allowedSteps,
        ResolveSubscriptionCoroutine(allowedSteps, backStack, screen, refusedSteps, paywallShown, null), composer)
    // Connectivity watch: back online, the account is refreshed (PollingSyncTask, into the
    // entitlement and its messages) and the client-update advice is checked (into clientUpdate).
    val accountMessage = remember { mutableStateOf<String?>(null) }
    val accountDetail = remember { mutableStateOf<String?>(null) }
    val accountDialog = remember { mutableStateOf(false) }
    val sessionExpired = remember { mutableStateOf(false) }
    val accountSpinner = remember { mutableStateOf(false) }
    val refresh = remember { RootRefresh() }
    val updatePrefs = remember { ClientUpdatePrefs(context) }
    I0.b_2.d(Unit, NetworkCallbackEffect(context, z(isOnline), activity.accountApiClient, refresh.lastTick,
        refresh.running, scope, activity.entitlementStore, z(entitlement), z(accountMessage), z(accountDetail),
        z(accountDialog), z(sessionExpired), z(accountSpinner), updatePrefs, refresh.lastCheck,
        refresh.checking, z(clientUpdate)), composer)
    // Back in the foreground (ON_RESUME), the same refresh and check run (SessionEffect kind 0).
    I0.b_2.d(activity, SessionEffect(activity, activity.accountApiClient, refresh.lastTick, refresh.running, scope,
        activity.entitlementStore, z(entitlement), z(accountMessage), z(accountDetail), z(accountDialog),
        z(sessionExpired), z(accountSpinner), updatePrefs, refresh.lastCheck, refresh.checking,
        z(clientUpdate)), composer)
    val spare = remember { List(25) { mutableStateOf<Any?>(null) } }
    // The active session's saved copies, roster and anomaly decisions (the copies screens' students
    // and decisions, spare[1] and spare[2]) are read from the database whenever the session changes;
    // the bar's anomalies follow them.
    LaunchedEffect(session.value?.id) {
        val stored = loadCopies(context, session.value)
        copies.value = stored?.copies.orEmpty().filterIsInstance<CorrectedCopy>()
        spare[1].value = stored?.students.orEmpty()
        spare[2].value = stored?.anomalyDecisions.orEmpty()
    }
    val found = buildAnomalies(copies.value, (spare[1].value as List<*>?).orEmpty(), (spare[2].value as Map<*, *>?).orEmpty())
    if (found != anomalies.value) {
        anomalies.value = found
    }
    val requestCounter = remember { AtomicLong() }
    val counter = remember { mutableIntStateOf(0) }

    Scaffold(
        bottomBar = {
            ReviewScreenContent(anomalies.value, ScreenNavigator(backStack, screen, 5), navigate, z(screen), z(subject)).e(composer, 0)
        },
    ) { padding ->
        ScanScreenContent(
            session.value, copies.value, navigate, activity.sessionStore, null, context,
            z(subject), z(screen), z(gateReason), null, back, scope, activity.packageStore,
            z(clientUpdate), null, null, activity.settingsStore, null, activity.accountApiClient,
            activity.entitlementStore, requestCounter, activity.countdownTimer, null, null,
            z(importRunning), z(paywallShown), z(entitlement), z(isOnline),
            z(refusedSteps), backStack, counter as Any as I0.f0_2,
            z(themeMode), z(session), z(copies), z(anomalies),
            z(spare[0]), z(spare[1]), z(spare[2]), z(spare[3]), z(spare[4]),
            z(spare[5]), z(spare[6]), z(spare[7]), z(spare[8]), z(spare[9]),
            z(spare[10]), z(spare[11]), z(spare[12]), z(spare[13]), z(spare[14]),
            z(spare[15]), z(spare[16]), z(spare[17]), z(spare[18]), z(spare[19]),
            z(spare[20]), z(spare[21]), z(spare[22]), z(spare[23]), z(spare[24]),
        ).d(padding, composer, 0)
    }

    // Client update notice: the title and text of UpdateBanner, dismiss (MultiAction kind 0: unless
    // the update is required) and open the download page (ComposeLambda kind 2's button, MultiAction
    // kind 3).
    val update = clientUpdate.value as ClientUpdate?
    if (update != null) {
        val dismiss = remember(update) { MultiAction(0, update, clientUpdate) }
        F0.n2.a(
            dismiss,
            Q0.e_2(-1_771_205_003, ComposeLambda(2, context, update), false),
            null,
            if (update.isUpdateRequired()) null else Q0.e_2(-1_771_205_001, { _: Any?, _: Any? ->
                F0.n2.j(onClick = dismiss, content = laterLabel)
            }, false),
            null, UpdateBanner(update, 0), UpdateBanner(update, 1), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0,
        )
    }
}

private val laterLabel = Q0.e_2(-1_771_205_002, { _: Any?, _: Any?, _: Any? -> Text("Plus tard") }, false)

/**
 * The per-screen switch. Its parameters are the root's holders in the order ScanScreenContent
 * hands them down (ScreenContentFunction keeps that order); the HOME screen is shown here, every
 * other destination shows its title until its screen is written, and SUBSCRIPTION also shows why
 * the gate sent the user there.
 */
@Composable
fun reviewScreen(
    session: ExamSession?, copies: List<*>?, navigate: Function1<Any?, Any?>, sessionStore: SessionStore?,
    runGated: Function2<*, *, *>?, context: Context, subject: MutableState<Any?>, screen: MutableState<Any?>,
    gateReason: MutableState<Any?>, content: Function4<*, *, *, *, *>?, back: Function0<*>?, scope: CoroutineScope?,
    packageStore: PackageStore?, clientUpdate: MutableState<Any?>, callback2: Function1<*, *>?, launcher: Any?,
    settingsStore: SettingsStore?, callback3: Function1<*, *>?, accountApiClient: AccountApiClient?,
    entitlementStore: EntitlementStore?, requestCounter: AtomicLong?, countdownTimer: CountdownTimer?,
    callback4: Function1<*, *>?, action2: Function0<*>?, importRunning: MutableState<Any?>,
    paywallShown: MutableState<Any?>, entitlement: MutableState<Any?>, isOnline: MutableState<Any?>,
    refusedSteps: MutableState<Any?>, backStack: List<*>?, counter: Any?, themeMode: MutableState<Any?>,
    sessionState: MutableState<Any?>, copiesState: MutableState<Any?>, anomalies: MutableState<Any?>,
    state36: MutableState<Any?>, state37: MutableState<Any?>, state38: MutableState<Any?>,
    state39: MutableState<Any?>, state40: MutableState<Any?>, state41: MutableState<Any?>,
    state42: MutableState<Any?>, state43: MutableState<Any?>, state44: MutableState<Any?>,
    state45: MutableState<Any?>, state46: MutableState<Any?>, state47: MutableState<Any?>,
    state48: MutableState<Any?>, state49: MutableState<Any?>, state50: MutableState<Any?>,
    state51: MutableState<Any?>, state52: MutableState<Any?>, state53: MutableState<Any?>,
    state54: MutableState<Any?>, state55: MutableState<Any?>, state56: MutableState<Any?>,
    state57: MutableState<Any?>, state58: MutableState<Any?>, state59: MutableState<Any?>,
    state60: MutableState<Any?>,
    composer: I0.o_2?, changed: Int,
) {
    val current = screen.value as AppScreen
    importFollower(context, scope!!, session, subject, screen, navigate, settingsStore, importRunning, state52, state53,
        state54, state55, composer, 0)
    // One group per destination, so each screen keeps its own remembered values.
    composer!!.startReplaceGroup(7_000 + current.ordinal)
    when (current) {
        AppScreen.HOME -> showHomeScreen(
            session, subject.value as AmcSubject?,
            { navigate.invoke(if (session == null) AppScreen.NEW_SESSION else AppScreen.SESSION_MANAGE) },
            NavigationItemClick(8, navigate as x3.c_2),
            ScanModeUpdater(navigate as x3.c_2, z(subject), 1),
            composer, 0,
        )
        AppScreen.SESSIONS, AppScreen.NEW_SESSION, AppScreen.SESSION_READY, AppScreen.SESSION_MANAGE,
        AppScreen.IMPORT, AppScreen.STUDENTS -> app.amc.session.sessionScreens(
            current, context, scope!!, sessionStore!!, navigate, back, runGated, screen, backStack, gateReason,
            paywallShown, entitlement, sessionState, subject, copiesState, anomalies, counter, composer, 0,
        )
        AppScreen.BACKUPS, AppScreen.SETTINGS, AppScreen.AUDIT, AppScreen.DIAGNOSTICS -> recordScreens(
            current, context, scope!!, sessionStore!!, settingsStore!!, navigate, back, runGated, gateReason,
            paywallShown, entitlement, sessionState, subject, copiesState, themeMode, composer, 0,
        )
        AppScreen.SCAN, AppScreen.DOCUMENT_IMPORT, AppScreen.PDF_IMPORT_REVIEW -> scanScreens(
            current, context, scope!!, navigate, back, runGated, screen, backStack, gateReason, paywallShown,
            // The scan's capture, student code, exemplar, pages and result are the RESULT screen's holders.
            session, subject, settingsStore, entitlementStore, importRunning, state45, state43, state41, state40,
            state39, state52, state53, state54, state55, composer, 0,
        )
        AppScreen.COPIES, AppScreen.COPY_EDIT, AppScreen.RESULT, AppScreen.ANOMALIES -> copiesDestination(
            current, session, navigate, runGated, context, scope!!, subject, copiesState, anomalies, entitlement, gateReason,
            paywallShown, packageStore, state36, state37, state38, state39, state40, state41, state42, state43,
            state44, state45, state46, state47, composer, 0,
        )
        AppScreen.SUBSCRIPTION -> Column(modifier = Modifier.padding(16.dp)) {
            val reason = gateReason.value as String?
            if (reason != null) {
                Text(reason, modifier = Modifier.padding(bottom = 12.dp))
            }
            subscriptionScreen(context, accountApiClient!!, entitlementStore!!, scope!!, requestCounter!!, entitlement,
                isOnline, { back?.invoke() }, composer, 0)
        }
    }
    composer.endReplaceGroup()
}

/** A block of information: a title, a subtitle and a detail line in a lighter colour. */
@Composable
fun InfoBlock(title: String, subtitle: String, detail: String, composer: I0.o_2?, changed: Int) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)) {
        Text(title, style = MaterialTheme.typography.h)
        Text(subtitle)
        Text(detail, color = colors.s)
    }
}

/** The title a destination shows at its top. */
fun titleOf(screen: AppScreen): String = when (screen) {
    AppScreen.HOME -> "Accueil"
    AppScreen.SESSIONS -> "Sessions"
    AppScreen.NEW_SESSION -> "Nouvelle session"
    AppScreen.SESSION_READY -> "Session prête"
    AppScreen.SESSION_MANAGE -> "Gérer la session"
    AppScreen.BACKUPS -> "Sauvegardes"
    AppScreen.IMPORT -> "Importer un sujet"
    AppScreen.STUDENTS -> "Étudiants"
    AppScreen.COPIES -> "Copies"
    AppScreen.COPY_EDIT -> "Correction de la copie"
    AppScreen.ANOMALIES -> "À vérifier"
    AppScreen.SCAN -> "Scan"
    AppScreen.DOCUMENT_IMPORT -> "Importer des documents"
    AppScreen.PDF_IMPORT_REVIEW -> "Vérifier l’import"
    AppScreen.RESULT -> "Résultat"
    AppScreen.SETTINGS -> "Réglages"
    AppScreen.SUBSCRIPTION -> "Abonnement"
    AppScreen.AUDIT -> "Journal"
    AppScreen.DIAGNOSTICS -> "Diagnostics"
}


/** The bottom bar section a screen belongs to. */
/** The clocks and guards of the account refresh and the client-update check, kept across passes. */
private class RootRefresh {
    val lastTick = AtomicLong()
    val running = AtomicBoolean()
    val lastCheck = AtomicLong()
    val checking = AtomicBoolean()
}

/** A root holder as the state type the decompiled classes take. */
private fun z(state: Any?): I0.Z_2 = state as I0.Z_2

/** The saved copies, roster and anomaly decisions of a session (none without one), read from the database off the main thread. */
internal suspend fun loadCopies(context: Context, session: ExamSession?): app.backup.RoomSessionData? =
    if (session == null) null else withContext(Dispatchers.IO) { app.backup.DatabaseManager.DEFAULT.loadSnapshot(context, session.id) }
