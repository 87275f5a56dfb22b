/*
 * The screens of the session's records: BACKUPS (create, list, restore, protect and share, save
 * elsewhere), SETTINGS (theme, app lock, diagnostics, automatic capture, diagnostic retention),
 * AUDIT (the traceability journal and its CSV export) and DIAGNOSTICS (scan diagnostics, their
 * anonymised JSON export, purge by retention). recordScreens is the part of the per-screen switch
 * for these four destinations: it keeps the holders their jobs write and hands them to the
 * project's jobs in the order their constructors name them; a gated job goes through the gate
 * (a refused step shows its reason and the SUBSCRIPTION screen). Part of AmcScreensKt, where the
 * decompiled callers look for SettingToggle (DeviceInfoContent variant 0).
 */
@file:JvmName("AmcScreensKt")
@file:JvmMultifileClass

package app.review

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.CapabilityGate
import app.account.EntitlementSnapshot
import app.amc.session.formatBackupDate
import app.amc.session.showBackupsScreen
import app.backup.AuditEventEntity
import app.backup.BackupRepository
import app.backup.DatabaseManager
import app.backup.ScanDiagnosticEntity
import app.exam.AppSettings
import app.exam.ExamSession
import app.exam.SessionBackup
import app.exam.SessionStore
import app.exam.SettingsStore
import app.manifest.PackageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorvavik.mobile.MainActivity
import org.lorvavik.mobile.database.LorvaVikDatabase
import java.io.File

/** BACKUPS, SETTINGS, AUDIT and DIAGNOSTICS: each destination with its jobs. */
@Composable
fun recordScreens(
    current: Any, context: Context, scope: CoroutineScope, sessionStore: SessionStore, settingsStore: SettingsStore,
    navigate: Function1<Any?, Any?>, back: Function0<*>?, runGated: Function2<*, *, *>?,
    gateReason: MutableState<Any?>, paywallShown: MutableState<Any?>, entitlement: MutableState<Any?>,
    sessionState: MutableState<Any?>, subject: MutableState<Any?>, copiesState: MutableState<Any?>,
    themeMode: MutableState<Any?>, composer: I0.o_2?, changed: Int,
) {
    val go = navigate as x3.c_2
    val capabilities = CapabilityGate(entitlement.value as EntitlementSnapshot?)
    // The gate: a refused step shows its reason and the SUBSCRIPTION screen.
    val gate = (runGated ?: remember(capabilities) {
        ContentLambda2(capabilities, go, gateReason as I0.Z_2, paywallShown as I0.Z_2, 1)
    }) as x3.e_2
    val session = sessionState.value as ExamSession?
    // The settings, read back from the store; the settings screen and the diagnostics purge use them.
    val settings = remember { mutableStateOf<Any?>(settingsStore.loadSettings()) }
    when (current as AppScreen) {
        AppScreen.BACKUPS -> backupsScreen(context, scope, sessionStore, session, sessionState, subject, copiesState, gate,
            x3.a_2 { back?.invoke() }, composer)
        AppScreen.SETTINGS -> settingsScreen(context, settingsStore, settings, themeMode, go, x3.a_2 { back?.invoke() }, composer)
        AppScreen.AUDIT -> auditScreen(context, session, x3.a_2 { back?.invoke() }, composer)
        AppScreen.DIAGNOSTICS -> diagnosticsScreen(context, session, settings.value as AppSettings, x3.a_2 { back?.invoke() },
            composer)
        else -> Text(current.toString())
    }
}

/**
 * Create a backup (SessionChangeTask mode 1 -> SnapshotExporter -> SessionBackup.exportSession)
 * and list the session's backups; restore one into a new session (a local one: BackupHandler
 * type 0 -> TaskRunner kind 1; a picked file: MultiAction 9 -> PickerMimeTypes 0, then BackupHandler
 * type 1 -> TaskRunner kind 5; both gated MANAGE_BACKUPS, then SessionRestorer -> SyncRequestTask);
 * Protect one with a password and share it (ReviewScreenContent mode 3 -> TaskRunner kind 9 ->
 * SwitchTask 4 -> gate -> TaskRunner kind 0); save one to a chosen place (ResultCallback kind 1
 * -> the activity's CreateDocument launcher -> UiActionHandler mode 0 -> BackupExportCoroutine).
 */
@Composable
private fun backupsScreen(
    context: Context, scope: CoroutineScope, sessionStore: SessionStore, session: ExamSession?,
    sessionState: MutableState<Any?>, subject: MutableState<Any?>, copiesState: MutableState<Any?>, gate: x3.e_2,
    onBack: x3.a_2, composer: I0.o_2?,
) {
    val colors = MaterialTheme.colorScheme
    // Holders the jobs write, in the order of their constructors.
    val message = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val students = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    val copies = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    val decisions = remember { mutableStateOf<Any?>(emptyMap<String, Any>()) }
    val label = remember { mutableStateOf<Any?>(session?.id) }
    val backups = remember { mutableStateOf<Any?>(emptyList<File>()) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val restoreTarget = remember { mutableStateOf<Any?>(null) }
    val protectTarget = remember { mutableStateOf<Any?>(null) }
    val password = remember { mutableStateOf<Any?>("") }
    val confirmation = remember { mutableStateOf<Any?>("") }
    val pendingPath = remember { mutableStateOf<Any?>(null) }
    val sessions = remember { mutableStateOf<Any?>(sessionStore.loadSessions()) }
    val restoredId = remember { mutableStateOf<Any?>(null) }
    val restoredStudents = remember { mutableStateOf<Any?>(null) }
    val restoredDecisions = remember { mutableStateOf<Any?>(null) }
    val statuses = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(null) }

    // The session's content as the database holds it, and its backups (named after the session id).
    LaunchedEffect(session?.id) {
        label.value = session?.id
        if (session != null) {
            val snapshot = withContext(Dispatchers.IO) { DatabaseManager.DEFAULT.loadSnapshot(context, session.id) }
            students.value = snapshot?.students ?: emptyList<Any>()
            copies.value = snapshot?.copies ?: emptyList<Any>()
            decisions.value = snapshot?.anomalyDecisions ?: emptyMap<String, Any>()
        }
        backups.value = SessionBackup.instance.listBackups(context, session?.id)
    }

    // A restored backup becomes a new session (SessionRestorer); the root then shows that session.
    val restorer = remember {
        SessionRestorer(sessionStore, context, scope, sessions as I0.Z_2, restoredId as I0.Z_2, subject as I0.Z_2,
            restoredStudents as I0.Z_2, copiesState as I0.Z_2, restoredDecisions as I0.Z_2, statuses as I0.Z_2,
            loading as I0.Z_2, loading as I0.Z_2, backups as I0.Z_2)
    }
    val onRestored = remember {
        x3.c_2 { result ->
            restorer.g(result)
            val id = restoredId.value as String?
            sessionState.value = (sessions.value as List<*>).filterIsInstance<ExamSession>().firstOrNull { it.id == id }
            label.value = id
            students.value = restoredStudents.value
            copies.value = copiesState.value
            decisions.value = restoredDecisions.value
            Unit
        }
    }
    val restoreLocal = remember { BackupHandler(gate, context, onRestored, message, 0) }
    val restorePicked = remember { BackupHandler(gate, context, onRestored, message, 1) }
    val picker = app.amc.session.rememberDocumentPicker(context) { uri -> restorePicked.invoke(uri) }
    val create = x3.a_2 {
        if (session == null) {
            message.value = "Erreur : aucune session active."
        } else {
            SessionChangeTask(PackageStore(context, session.id), scope, message as I0.Z_2, busy as I0.Z_2, context,
                students as I0.Z_2, copies as I0.Z_2, decisions as I0.Z_2, label as I0.Z_2,
                x3.c_2 { file -> selected.value = file; Unit }, backups as I0.Z_2).b()
        }
    }
    // Save elsewhere: the file name goes to the CreateDocument launcher; the place chosen comes back
    // to UiActionHandler mode 0, which copies the pending backup there.
    val saveTo = rememberDocumentCreator(context, UiActionHandler(scope, pendingPath, x3.c_2 { text -> message.value = text; Unit }, context, 0))
    val saveElsewhere = remember(saveTo) {
        ResultCallback(pendingPath as state.StateHolder, saveTo, object : functions.Callback {
            override fun invoke(p1: Any?): Any? {
                message.value = p1
                return kotlin.Unit
            }
        })
    }

    showBackupsScreen(
        backups.value as List<*>, busy.value == true, message.value as String?, create,
        MultiAction(9, gate, picker), x3.c_2 { file -> MultiAction(12, file, selected).b() },
        Q0.e_2(-1_094_331_600, { c: Any?, _: Any? ->
            val file = selected.value as File?
            if (file != null) {
                Text("Sauvegarde choisie : " + formatBackupDate(file), color = colors.s)
                Row {
                    F0.n2.b(MultiAction(10, restoreTarget, selected), content = label("Restaurer"), composer = c as I0.o_2)
                    F0.n2.i(MultiAction(10, protectTarget, selected), content = label("Partager protégée"), composer = c)
                }
                F0.n2.j(x3.a_2 { saveElsewhere.invoke(file) }, content = label("Enregistrer dans…"), composer = c as I0.o_2)
            }
            // The restore dialog: a new session is made, the current one is kept.
            val toRestore = restoreTarget.value as File?
            if (toRestore != null) {
                F0.n2.a(x3.a_2 { restoreTarget.value = null }, SwitchTask(6, restoreLocal, toRestore, restoreTarget), null,
                    label("Annuler") { restoreTarget.value = null }, null, SessionDialogLambda(12), SessionDialogLambda(13),
                    null, 0L, 0L, 0L, 0L, 0f, null, c as I0.o_2, 0, 0)
            }
            // The protected copy: a password of at least 10 characters, typed twice.
            val toProtect = protectTarget.value as File?
            if (toProtect != null) {
                F0.n2.a(x3.a_2 { protectTarget.value = null },
                    ReviewScreenContent(SwitchTask(4, gate, context, message), toProtect, password as I0.Z_2,
                        protectTarget as I0.Z_2, confirmation, 3),
                    null, label("Annuler") { protectTarget.value = null }, null, SessionDialogLambda(14),
                    Q0.e_2(-1_094_331_601, { cc: Any?, _: Any? ->
                        F0.W1_2.a(password.value, { text: Any? -> password.value = text }, null, true, null,
                            SessionDialogLambda(15), null, null, null, false, J1.q_2(), null, null, true, 1, 1, null, null,
                            cc as I0.o_2, 0, 0, 0)
                        F0.W1_2.a(confirmation.value, { text: Any? -> confirmation.value = text }, null, true, null,
                            SessionDialogLambda(16), null, null, null, false, J1.q_2(), null, null, true, 1, 1, null, null,
                            cc, 0, 0, 0)
                        if ((password.value as String).length < 10) {
                            Text("Au moins 10 caractères.", color = colors.s)
                        } else if (password.value != confirmation.value) {
                            Text("Les deux saisies diffèrent.", color = colors.s)
                        }
                    }, false),
                    null, 0L, 0L, 0L, 0L, 0f, null, c as I0.o_2, 0, 0)
            }
        }, false),
        onBack, composer, 0,
    )
}

/**
 * The theme (ContentLambda kind 3 -> TaskDispatcher 6), the app lock (ResultCallback kind 0,
 * which also calls MainActivity.applyFlag), scan diagnostics and automatic capture
 * (FlagUpdateCallback 1 and 0) and the diagnostic retention cycle 30/90/180/365 (MultiAction 2);
 * every change is saved by ResultCallback kind 2 (SettingsStore) and the theme reaches the root.
 */
@Composable
private fun settingsScreen(
    context: Context, settingsStore: SettingsStore, settings: MutableState<Any?>, themeMode: MutableState<Any?>,
    go: x3.c_2, onBack: x3.a_2, composer: I0.o_2?,
) {
    val colors = MaterialTheme.colorScheme
    val current = settings.value as AppSettings
    val save = remember { ResultCallback(settingsStore, StateSetterCallback(0, themeMode as I0.Z_2), settings, 2) }
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Réglages", style = MaterialTheme.typography.g)
        F0.n2.c(null, null, null, null, null, app.ui.dashboard.ContentLambda(colors, current, save, 3), composer, 0, 0)
        SettingToggle("Verrouillage de l’application", "Masque l’écran dans les captures et les applications récentes.",
            "Verrouillage", current.appLockEnabled, ResultCallback(current, save, context, 0), composer, 0)
        SettingToggle("Diagnostics de scan", "Enregistre la qualité des analyses et les erreurs techniques, sans identité.",
            "Diagnostics", current.diagnosticsEnabled, FlagUpdateCallback(save, current, 1), composer, 0)
        SettingToggle("Capture automatique", "Prend la photo dès que la page est nette et bien cadrée.",
            "Capture automatique", current.automaticCapture, FlagUpdateCallback(save, current, 0), composer, 0)
        settingRow("Conservation des diagnostics", "${current.retentionDays} jours", "Changer la durée", true,
            MultiAction(2, current, save), composer, 0)
        settingRow("Journal de traçabilité", "Les actions sur les sessions, les copies et les étudiants.", "Ouvrir le journal",
            true, x3.a_2 { go.g(AppScreen.AUDIT) }, composer, 0)
        settingRow("Diagnostics", "Les analyses de scan et les erreurs techniques enregistrées.", "Voir les diagnostics",
            true, x3.a_2 { go.g(AppScreen.DIAGNOSTICS) }, composer, 0)
        settingRow("Compte et abonnement", "Connexion, licence, équipe.", "Ouvrir", true,
            x3.a_2 { go.g(AppScreen.SUBSCRIPTION) }, composer, 0)
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

/**
 * The audit journal of the active session (or of every session without one), newest first,
 * in the journal card (ResultCardRenderer case 4), with the tabs Registre / Exports (TabBarContent
 * kind 0); the CSV export (ShareExporter kind 1) masks long digit runs.
 */
@Composable
private fun auditScreen(context: Context, session: ExamSession?, onBack: x3.a_2, composer: I0.o_2?) {
    val colors = MaterialTheme.colorScheme
    val events = remember { mutableStateOf<Any?>(emptyList<AuditEventEntity>()) }
    val tab = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    LaunchedEffect(session?.id) {
        events.value = withContext(Dispatchers.IO) {
            LorvaVikDatabase.getDatabase(context).appDao().getAuditEvents(session?.id)
        }
    }
    val list = events.value as List<*>
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Journal de traçabilité", style = MaterialTheme.typography.g)
        Text(if (session == null) "Toutes les sessions" else "Session : " + session.name, color = colors.s)
        Row { TabBarContent(0, tab as I0.f0_2).e(composer, 0) }
        if ((tab as I0.f0_2).g() == 0) {
            if (list.isEmpty()) {
                Text("Aucun événement enregistré.", color = colors.s)
            } else {
                F0.n2.c(null, null, null, null, null,
                    app.ui.dashboard.ResultCardRenderer(4, ArrayList(list), colors), composer, 0, 0)
            }
        } else {
            Text("${list.size} événement(s). Les numéros longs (8 à 32 chiffres) sont masqués dans l’export.", color = colors.s)
            F0.n2.b(ShareExporter(context, events as I0.Z_2, 1), enabled = list.isNotEmpty(),
                content = label("Exporter le journal (CSV)"), composer = composer)
        }
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

/**
 * The scan diagnostics of the active session (or of all), newest first (ContentLambda kind 4;
 * a row's details open with MultiAction 7), the anonymised JSON export (ShareExporter kind 0) and
 * the purge of the diagnostics older than the retention setting (BackupRepository.purgeOlderThan),
 * which also runs when the screen opens.
 */
@Composable
private fun diagnosticsScreen(context: Context, session: ExamSession?, settings: AppSettings, onBack: x3.a_2, composer: I0.o_2?) {
    val colors = MaterialTheme.colorScheme
    val diagnostics = remember { mutableStateOf<Any?>(emptyList<ScanDiagnosticEntity>()) }
    val expanded = remember { mutableStateOf<Any?>(null) }
    val message = remember { mutableStateOf<Any?>(null) }
    val purges = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    LaunchedEffect(session?.id, purges.intValue) {
        val removed = withContext(Dispatchers.IO) { BackupRepository.purgeOlderThan(context, settings.retentionDays) }
        if (purges.intValue > 0 || removed > 0) {
            message.value = "$removed diagnostic(s) de plus de ${settings.retentionDays} jours supprimé(s)."
        }
        diagnostics.value = withContext(Dispatchers.IO) {
            LorvaVikDatabase.getDatabase(context).appDao().getScanDiagnostics(session?.id)
        }
    }
    val list = diagnostics.value as List<*>
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Diagnostics", style = MaterialTheme.typography.g)
        Text(if (settings.diagnosticsEnabled) "Enregistrement activé · conservation ${settings.retentionDays} jours"
            else "Enregistrement désactivé dans les réglages", color = colors.s)
        val text = message.value as String?
        if (text != null) {
            Text(text, color = colors.f)
        }
        if (list.isEmpty()) {
            Text("Aucun diagnostic enregistré.", color = colors.s)
        } else {
            F0.n2.c(null, null, null, null, null, app.ui.dashboard.ContentLambda(diagnostics, colors, expanded, 4), composer, 0, 0)
        }
        F0.n2.b(ShareExporter(context, diagnostics as I0.Z_2, 0), enabled = list.isNotEmpty(),
            content = label("Exporter les diagnostics anonymisés (JSON)"), composer = composer)
        F0.n2.i(x3.a_2 { purges.intValue = purges.intValue + 1 }, content = label("Supprimer les anciens diagnostics"),
            composer = composer)
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

/**
 * The document creator of a screen: the activity's CreateDocument launcher, through a
 * LauncherBridge (what ResultCallback kind 1 launches with the file name); the place chosen goes to
 * onResult while the screen is shown.
 */
@Composable
private fun rememberDocumentCreator(context: Context, onResult: x3.c_2): app.task.LauncherBridge {
    val activity = context as MainActivity
    activity.onDocumentCreated = { uri -> onResult.g(uri) }
    return remember {
        val holder = app.task.LauncherHolder()
        @Suppress("UNCHECKED_CAST")
        holder.receiver = activity.createDocumentLauncher as androidx.activity.result.ActivityResultLauncher<Any>
        app.task.LauncherBridge(holder)
    }
}

/**
 * A setting that is on or off (DeviceInfoContent variant 0): its title and explanation, and a switch
 * labelled action; a tap on the row gives onChange the other state.
 */
@Composable
fun SettingToggle(
    title: String, subtitle: String, action: String, checked: Boolean, onChange: Function1<*, *>, composer: I0.o_2?,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val toggle = onChange as Function1<Any?, Any?>
    Row(modifier = androidx.compose.foundation.selection.b_2.c(Modifier.padding(top = 6.dp, bottom = 6.dp), checked, null, toggle)) {
        Column {
            Text(title)
            Text(subtitle, color = MaterialTheme.colorScheme.s)
        }
        androidx.compose.material3.a_2.a(checked, null, null, true, null, composer!!, 0)
        Text(action + (if (checked) " : activé" else " : désactivé"), color = MaterialTheme.colorScheme.s)
    }
}

/** A setting shown with its current value and one action: the title, the value and a button labelled action. */
@Composable
private fun settingRow(
    title: String, value: String, action: String, enabled: Boolean, onAction: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    Column(modifier = Modifier.padding(top = 6.dp, bottom = 6.dp)) {
        Text(title)
        Text(value, color = MaterialTheme.colorScheme.s)
        F0.n2.i(onAction, enabled = enabled, content = label(action), composer = composer)
    }
}

/** A button or dialog label; with onClick, a text button. */
private fun label(text: String): Q0.e_2 = Q0.e_2(text.hashCode(), { _: Any?, _: Any? -> Text(text) }, false)

private fun label(text: String, onClick: () -> Unit): Q0.e_2 = Q0.e_2(text.hashCode(), { c: Any?, _: Any? ->
    F0.n2.j(x3.a_2 { onClick() }, content = label(text), composer = c as I0.o_2)
}, false)
