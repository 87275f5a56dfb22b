/*
 * Session screens. The home screen shows the active session's card (name, subject, copies, copies
 * to verify, average) and the tiles that start the day's work; the stat items and the scan button
 * label serve the session card and the bottom bar. These functions are called from decompiled
 * Java in compiled form, so each composable takes the composer and the changed flags last.
 */
package app.amc.session

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.exam.CorrectedCopy
import app.exam.ExamSession
import app.manifest.AmcSubject
import app.review.CardContent3
import kotlinx.coroutines.launch

/** Label of the subject card's button (NavigationContentLambda branch 1): pick a subject package. */
@JvmField
val buttonContent: Q0.e_2 = Q0.e_2(-1_094_331_512, { _: Any?, _: Any?, _: Any? -> Text("Choisir un paquet .lorvavik") }, false)

/** Label of the rename dialog's confirm button (FormFieldContent mode 0: the name goes to onRename). */
@JvmField
val sessionLambda27: Q0.e_2 = Q0.e_2(-1_094_331_427, { _: Any?, _: Any? -> Text("Renommer") }, false)

/**
 * Home: the active session's card (a tap opens the session), then the tiles "Importer la liste des
 * étudiants" and "Scanner une copie". Without a session the card invites to create one.
 */
@Composable
fun showHomeScreen(
    session: ExamSession?,
    subject: AmcSubject?,
    onOpenSession: Function0<*>,
    onImportStudents: Function0<*>,
    onScan: Function0<*>,
    composer: I0.o_2?,
    changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    // The saved copies, roster and decisions are read once per session shown; the counts below follow
    // them (to verify: the anomalies still to review, as the bar counts them).
    val stored = remember(session?.id) { androidx.compose.runtime.mutableStateOf<app.backup.RoomSessionData?>(null) }
    androidx.compose.runtime.LaunchedEffect(session?.id) { stored.value = app.review.loadCopies(context, session) }
    val copies = stored.value?.copies.orEmpty().filterIsInstance<CorrectedCopy>()
    val toVerify = app.review.buildAnomalies(copies, stored.value?.students.orEmpty(), stored.value?.anomalyDecisions.orEmpty())
        .count { it.status == app.exam.ReviewStatus.TO_REVIEW }
    val average = if (copies.isEmpty()) null else copies.map { it.scoreOn20 }.average()
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Accueil", style = MaterialTheme.typography.h)
        if (session == null) {
            F0.n2.d(onOpenSession, null, true, null, null, null, null, Q0.e_2(-1_094_331_511, { _: Any?, _: Any?, _: Any? ->
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("Aucune session active")
                    Text("Créez une session à partir d’un sujet AMC pour commencer.", color = colors.s)
                }
            }, false), composer, 0, 0)
        } else {
            F0.n2.d(onOpenSession, null, true, null, null, null, null,
                SessionInfoCard(session, subject, colors, copies.size, toVerify, average), composer, 0, 0)
        }
        F0.n2.d(onImportStudents, null, session != null, null, null, null, null, CardContent3(colors, 7), composer, 0, 0)
        F0.n2.d(onScan, null, true, null, null, null, null, CardContent3(colors, 8), composer, 0, 0)
    }
}

/** One figure of the session card: the value over its label; highlight marks a value that needs attention. */
@Composable
fun showStatItem(value: String, label: String, modifier: Modifier?, highlight: Boolean, composer: I0.o_2?, changed: Int, defaults: Int) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = modifier ?: Modifier) {
        Text(value, color = if (highlight) colors.y else colors.a, style = MaterialTheme.typography.h)
        Text(label, color = colors.s)
    }
}

/** A row that opens another screen: its title over a short description, followed by a chevron. */
@Composable
fun showNavigationRow(title: String, subtitle: String, action: Function0<*>, composer: I0.o_2?, changed: Int) {
    val colors = MaterialTheme.colorScheme
    F0.n2.d(action, null, true, null, null, null, null, Q0.e_2(-1_094_331_510, { _: Any?, _: Any?, _: Any? ->
        Row(modifier = Modifier.padding(16.dp)) {
            Column {
                Text(title)
                Text(subtitle, color = colors.s)
            }
            Text("›")
        }
    }, false), composer, 0, 0)
}

/** Label of the subject card's session button: opens the session list. */
@JvmField
val sessionButtonContent: Q0.e_2 = Q0.e_2(-1_094_331_400, { _: Any?, _: Any? -> Text("Changer de session") }, false)

/** Session menu (CardContent2 kind 5): first item, its text and icon. */
@JvmField
val sessionLambda7: Q0.e_2 = Q0.e_2(-1_094_331_407, { _: Any?, _: Any? -> Text("Ouvrir la session") }, false)

@JvmField
val sessionLambda8: Q0.e_2 = Q0.e_2(-1_094_331_408, { composer: Any?, _: Any? ->
    F0.E0_2.b(standin.compose.Icons.named("Outlined.FolderOpen"), null, null, 0L, composer as I0.o_2, 48, 12)
}, false)

/** Session menu: second item, a new session on the same subject. */
@JvmField
val sessionLambda9: Q0.e_2 = Q0.e_2(-1_094_331_409, { _: Any?, _: Any? -> Text("Nouvelle session sur ce sujet") }, false)

@JvmField
val sessionLambda10: Q0.e_2 = Q0.e_2(-1_094_331_410, { composer: Any?, _: Any? ->
    F0.E0_2.b(standin.compose.Icons.named("Outlined.Add"), null, null, 0L, composer as I0.o_2, 48, 12)
}, false)

/** Label of the delete confirmation button (SwitchTask kind 7), enabled once SUPPRIMER is typed. */
@JvmField
val sessionLambda31: Q0.e_2 = Q0.e_2(-1_094_331_431, { _: Any?, _: Any? -> Text("Supprimer définitivement") }, false)

/** One action row of the session management card: icon, title and a short description; a tap runs onClick. */
@Composable
fun showActionCard(icon: Any?, title: String, subtitle: String, onClick: Function0<*>, composer: I0.o_2?, changed: Int) {
    F0.n2.d(onClick, null, true, null, null, null, null,
        app.ui.dashboard.ContentLambda(icon, title, subtitle, 9), composer, 0, 0)
}

/** A labelled value of a detail list (title over value). */
@Composable
fun infoRow(title: String, value: String, modifier: Modifier?, highlight: Boolean, composer: I0.o_2?, changed: Int, defaults: Int) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = modifier ?: Modifier) {
        Text(title, color = colors.s)
        Text(value, color = if (highlight) colors.y else colors.a)
    }
}

/** A short detail line: its text and, when given, the tag after it. */
@Composable
fun showSessionDetail(text: String, tag: String?, composer: I0.o_2?, changed: Int) {
    Row {
        Text(text)
        if (!tag.isNullOrBlank()) {
            Text(" · $tag", color = MaterialTheme.colorScheme.s)
        }
    }
}

/**
 * The session list: a button for a new session, then one card a session (name, subject, state);
 * a tap on a card makes the session active and opens its management (onSelect); its second button
 * starts a new session on the same subject (onReuse).
 */
@Composable
fun showSessionListScreen(
    sessions: List<*>, activeSessionId: String?, onNewSession: Function<*>, onBack: Function<*>,
    onSelect: Function1<*, *>, onReuse: Function1<*, *>, composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Sessions", style = MaterialTheme.typography.g)
        F0.n2.b(onNewSession as Function0<*>, content = label("Nouvelle session"), composer = composer)
        if (sessions.isEmpty()) {
            Text("Aucune session. Importez un sujet AMC pour créer la première.", color = colors.s)
        }
        for (session in sessions.filterIsInstance<ExamSession>().sortedByDescending { it.updatedAt }) {
            composer!!.startReplaceGroup(session.id.hashCode())
            val state = when {
                session.isClosed() -> "Clôturée"
                session.id == activeSessionId -> "Active"
                else -> "Ouverte"
            }
            F0.n2.d(app.review.MultiAction(11, onSelect, session), null, true, null, null, null, null,
                app.ui.dashboard.ContentLambda(session, null, colors, 7), composer, 0, 0)
            Row {
                Text(state, color = if (session.isClosed()) colors.s else colors.f)
                F0.n2.j(x3.a_2 { (onReuse as Function1<Any?, Any?>).invoke(session) }, content = sessionLambda9, composer = composer)
            }
            composer.endReplaceGroup()
        }
        F0.n2.j(onBack as Function0<*>, content = label("Retour"), composer = composer)
    }
}

/**
 * A new session: its name, the session whose subject it reuses (one radio row a session), the
 * button that creates it (onCreate(name, source)), and the way to a new subject (onImportSubject).
 */
@Composable
fun showNewSessionScreen(
    sessions: List<*>, onImportSubject: Function0<*>, navigate: Function1<*, *>, onCreate: Function2<*, *, *>,
    composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    val known = sessions.filterIsInstance<ExamSession>().sortedByDescending { it.updatedAt }
    val name = remember { androidx.compose.runtime.mutableStateOf("") }
    val source = remember { androidx.compose.runtime.mutableStateOf<Any?>(known.firstOrNull()) }
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Nouvelle session", style = MaterialTheme.typography.g)
        F0.W1_2.a(name.value, { text: Any? -> name.value = text as String }, null, true, null, label("Nom de la session"),
            null, null, null, false, null, null, null, true, 1, 1, null, null, composer!!, 0, 0, 0)
        if (known.isEmpty()) {
            Text("Aucun sujet à réutiliser : importez un sujet AMC.", color = colors.s)
        } else {
            Text("Réutiliser le sujet de :", color = colors.s)
            for (session in known) {
                composer.startReplaceGroup(session.id.hashCode())
                F0.n2.c(null, null, null, null, null, app.ui.dashboard.ContentLambda(session, source, colors, 8), composer, 0, 0)
                composer.endReplaceGroup()
            }
            F0.n2.b(x3.a_2 { (onCreate as Function2<Any?, Any?, Any?>).invoke(name.value, source.value) },
                enabled = source.value != null, content = label("Créer la session"), composer = composer)
        }
        F0.n2.i(onImportSubject, content = label("Importer un sujet AMC (.lorvavik)"), composer = composer)
        F0.n2.j(x3.a_2 { (navigate as Function1<Any?, Any?>).invoke(app.review.AppScreen.SESSIONS) },
            content = label("Retour"), composer = composer)
    }
}

/**
 * The subject package import: the subject card (the package read, or "Aucun sujet AMC") whose
 * button opens the document picker, the read error if any, the new session's name and the button
 * that creates it from the package.
 */
@Composable
fun showImportSubjectScreen(
    subject: AmcSubject?, error: String?, importing: Boolean, existingCopies: Int, name: String,
    onName: Function1<*, *>, onPick: Function0<*>, onCreate: Function0<*>, onBack: Function0<*>,
    composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Importer un sujet AMC", style = MaterialTheme.typography.g)
        F0.n2.c(null, null, null, null, null,
            app.navigation.NavigationContentLambda(subject, colors, onPick as x3.a_2, existingCopies), composer, 0, 0)
        if (importing) {
            androidx.compose.material3.CircularProgressIndicator()
            Text("Lecture du paquet…")
        }
        if (error != null) {
            Text(error, color = colors.y)
        }
        if (subject != null) {
            for (warning in subject.warnings) {
                Text(warning, color = colors.s)
            }
            F0.W1_2.a(name, onName, null, true, null, label("Nom de la session"), null, null, null, false, null, null,
                null, true, 1, 1, null, null, composer!!, 0, 0, 0)
            F0.n2.b(onCreate, content = label("Créer la session"), composer = composer)
        }
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

/**
 * The session just created: its card (whose button opens the session list, onSessions), then the
 * next steps (scan, student list, management).
 */
@Composable
fun showSessionReadyScreen(
    session: ExamSession?, subject: AmcSubject?, students: List<*>, onScan: Function0<*>, onStudents: Function0<*>,
    onManage: Function0<*>, onSessions: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Session prête", style = MaterialTheme.typography.g)
        val questions = subject?.questions?.values?.firstOrNull()?.size ?: 0
        F0.n2.c(null, null, null, null, null,
            SessionCardContent(colors, subject, questions, students, onSessions as x3.a_2, session, false), composer, 0, 0)
        F0.n2.b(onScan, content = label("Scanner la première copie"), composer = composer)
        F0.n2.i(onStudents, content = label("Importer la liste des étudiants"), composer = composer)
        F0.n2.i(onManage, content = label("Gérer la session"), composer = composer)
    }
}

/**
 * Management of the active session: its summary (SessionInfoCard), its actions (SessionActionsCard:
 * rename, students, backups, close or reopen), the delete button, the way to the session list
 * (onSessions) and the two dialogs. The rename
 * dialog opens through SessionActionsCard (FlagSetterAction 6) and gives the name to onRename; the
 * delete dialog's confirmation (SwitchTask 7) runs onDelete once SUPPRIMER is typed.
 */
@Composable
fun showManageSessionScreen(
    session: ExamSession?, subject: AmcSubject?, copies: Int, toVerify: Int, savedCount: Int, average: Double?,
    mode: Int, onBack: Function0<*>, onStudents: Function0<*>, onBackups: Function0<*>, onToggleLock: Function0<*>,
    onRename: Function1<*, *>, onDelete: Function0<*>, onSessions: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    val renaming = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    val newName = remember(session?.id) { androidx.compose.runtime.mutableStateOf(session?.name ?: "") }
    val deleting = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    val confirmation = remember { androidx.compose.runtime.mutableStateOf<Any?>("") }
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Gérer la session", style = MaterialTheme.typography.g)
        if (session == null) {
            Text("Aucune session active.", color = colors.s)
        } else {
            F0.n2.c(null, null, null, null, null,
                SessionInfoCard(session, subject, colors, copies, toVerify, average), composer, 0, 0)
            F0.n2.c(null, null, null, null, null,
                SessionActionsCard(session, colors, mode, onStudents as x3.a_2, savedCount, onBackups as x3.a_2,
                    onToggleLock as x3.a_2, renaming as I0.Z_2), composer, 0, 0)
            F0.n2.i(FlagSetterAction(0, deleting as I0.Z_2), content = label("Supprimer la session"), composer = composer)
        }
        F0.n2.i(onSessions, content = label("Toutes les sessions"), composer = composer)
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
    if (session != null && renaming.value == true) {
        F0.n2.a(FlagSetterAction(1, renaming as I0.Z_2),
            label("Renommer", { (onRename as Function1<Any?, Any?>).invoke(newName.value); renaming.value = false }),
            null, label("Annuler", { renaming.value = false }), null, label("Renommer la session"),
            Q0.e_2(-1_094_331_450, { c: Any?, _: Any? ->
                F0.W1_2.a(newName.value, { text: Any? -> newName.value = text as String }, null, true, null,
                    label("Nom de la session"), null, null, null, false, null, null, null, true, 1, 1, null, null,
                    c as I0.o_2, 0, 0, 0)
            }, false), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
    if (session != null && deleting.value == true) {
        F0.n2.a(FlagSetterAction(1, deleting as I0.Z_2),
            app.review.SwitchTask(onDelete as x3.a_2, deleting as I0.Z_2, confirmation, 7),
            null, label("Annuler", { deleting.value = false }), null, label("Supprimer la session ?"),
            Q0.e_2(-1_094_331_451, { c: Any?, _: Any? ->
                Text("Les copies, la liste des étudiants et les sauvegardes de « ${session.name} » seront effacées. " +
                    "Saisissez SUPPRIMER pour confirmer.")
                F0.W1_2.a(confirmation.value, app.review.StateSetterCallback(12, confirmation as I0.Z_2), null, true,
                    null, label("Saisissez SUPPRIMER"), null, null, null, false, null, null, null, true, 1, 1, null,
                    null, c as I0.o_2, 0, 0, 0)
            }, false), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }
}

/**
 * The session's students: the import of a CSV list (picker, then the confirmation card of the
 * list read, or its error), the list with each student's copy, and the refresh of the copies'
 * association with the list.
 */
@Composable
fun showStudentsScreen(
    session: ExamSession?, students: List<*>, copies: List<*>, loading: Boolean, reading: Boolean,
    importResult: app.exam.StudentRosterImportResult?, relinkMessage: String?, onPick: Function0<*>,
    onConfirm: Function1<*, *>, onRelink: Function0<*>, onBack: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Étudiants", style = MaterialTheme.typography.g)
        if (session == null) {
            Text("Aucune session active.", color = colors.s)
        } else {
            F0.n2.b(onPick, content = label("Importer une liste CSV"), composer = composer)
            if (reading) {
                androidx.compose.material3.CircularProgressIndicator()
                Text("Lecture de la liste…")
            }
            if (importResult != null) {
                if (importResult.error != null) {
                    Text("Erreur : " + importResult.error, color = colors.y)
                } else {
                    F0.n2.c(null, null, null, null, null,
                        app.ui.dashboard.ContentLambda(importResult, colors, onConfirm, 5), composer, 0, 0)
                }
            }
            if (relinkMessage != null) {
                Text(relinkMessage)
            }
            when {
                loading -> Text("Chargement de la liste…", color = colors.s)
                students.isEmpty() -> Text("Importez une liste CSV pour commencer.", color = colors.s)
                else -> {
                    Text("${students.size} étudiant(s)", color = colors.s)
                    val byCode = copies.filterIsInstance<CorrectedCopy>().groupBy { it.studentCode }
                    for (student in students.filterIsInstance<app.exam.Student>()) {
                        composer!!.startReplaceGroup(student.code.hashCode())
                        val copy = byCode[student.code]?.firstOrNull()
                        showSessionDetail(student.displayName, student.code, composer, 0)
                        Text(
                            if (copy == null) "En attente · aucune copie"
                            else "Associé · copie " + app.format.NumberFormats.formatDecimal(copy.scoreOn20, true) + "/20",
                            color = if (copy == null) colors.s else colors.f,
                        )
                        composer.endReplaceGroup()
                    }
                    F0.n2.i(onRelink, content = label("Actualiser l’association des copies"), composer = composer)
                }
            }
        }
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

/**
 * The session destinations. Each screen's holders are remembered here (the root keeps one group a
 * destination) and handed to the project's jobs in the order their constructors name them; the
 * root's session, subject and copies then follow the active session the jobs leave in the store.
 */
@Composable
fun sessionScreens(
    current: Any, context: Context, scope: kotlinx.coroutines.CoroutineScope, sessionStore: app.exam.SessionStore,
    navigate: Function1<Any?, Any?>, back: Function0<*>?, runGated: Function2<*, *, *>?,
    screen: androidx.compose.runtime.MutableState<Any?>, backStack: List<*>?,
    gateReason: androidx.compose.runtime.MutableState<Any?>, paywallShown: androidx.compose.runtime.MutableState<Any?>,
    entitlement: androidx.compose.runtime.MutableState<Any?>, sessionState: androidx.compose.runtime.MutableState<Any?>,
    subject: androidx.compose.runtime.MutableState<Any?>, copiesState: androidx.compose.runtime.MutableState<Any?>,
    anomalies: androidx.compose.runtime.MutableState<Any?>, counter: Any?, composer: I0.o_2?, changed: Int,
) {
    val go = navigate as x3.c_2
    val capabilities = app.account.CapabilityGate(entitlement.value as app.account.EntitlementSnapshot?)
    // The gate (the root's, else the same one over the saved entitlement): a refused step shows its
    // reason and the SUBSCRIPTION screen. The fallbacks are remembered on every pass, so that the
    // slots keep their places.
    val ownGate = remember(capabilities) {
        app.review.ContentLambda2(capabilities, go, gateReason as I0.Z_2, paywallShown as I0.Z_2, 1)
    }
    val gate = (runGated ?: ownGate) as x3.e_2
    val logger = remember { app.review.EntityActionHandler(scope, context) }
    val ownBackStack = remember { S0.q_2() }
    val pending = (backStack as? S0.q_2) ?: ownBackStack
    val ownCounter = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    val refresh = (counter as? I0.f0_2) ?: ownCounter
    val session = sessionState.value as ExamSession?

    // Holders the jobs write (their order below is the order of the constructors' holders).
    val sessions = remember { androidx.compose.runtime.mutableStateOf<Any?>(sessionStore.loadSessions()) }
    val activeId = remember { androidx.compose.runtime.mutableStateOf<Any?>(sessionStore.prefs.getString("active_session_id", null)) }
    val students = remember { androidx.compose.runtime.mutableStateOf<Any?>(emptyList<app.exam.Student>()) }
    val decisions = remember { androidx.compose.runtime.mutableStateOf<Any?>(emptyMap<String, Any>()) }
    val statuses = remember { androidx.compose.runtime.mutableStateOf<Any?>(emptyMap<String, Any>()) }
    val selection = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val pendingAction = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val hasActive = remember { androidx.compose.runtime.mutableStateOf<Any?>(session != null) }
    val notice = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    val error = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val name = remember { androidx.compose.runtime.mutableStateOf<Any?>("") }

    // The root's session, subject and copies follow the store's active session after each job.
    androidx.compose.runtime.LaunchedEffect(sessions.value, activeId.value) {
        followActiveSession(context, sessionStore, sessionState, subject)
    }

    // A new session on a session's subject (gate CREATE_SESSION) -> SESSION_READY.
    val create = remember(gate) {
        app.review.CreateSessionAction(gate, context, sessionStore, logger, pending, sessions as I0.Z_2,
            activeId as I0.Z_2, subject as I0.Z_2, copiesState as I0.Z_2, anomalies as I0.Z_2, decisions as I0.Z_2,
            screen as I0.Z_2, error as I0.Z_2)
    }
    val errorText = error.value as String?

    when (current as app.review.AppScreen) {
        app.review.AppScreen.SESSIONS -> {
            // A tap makes the session active (NavigationHandler mode 0) and opens its management.
            val select = remember { app.review.NavigationHandler(sessionStore, go, notice as I0.Z_2, error as I0.Z_2, activeId as I0.Z_2, refresh, 0) }
            showSessionListScreen(
                sessions.value as List<*>, activeId.value as String?, x3.a_2 { go.g(app.review.AppScreen.NEW_SESSION) },
                x3.a_2 { back?.invoke() }, select, x3.c_2 { s -> create.e("", s) }, composer, 0,
            )
            if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.y)
        }
        app.review.AppScreen.NEW_SESSION -> {
            showNewSessionScreen(sessions.value as List<*>, x3.a_2 { go.g(app.review.AppScreen.IMPORT) }, go, create, composer, 0)
            if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.y)
        }
        app.review.AppScreen.IMPORT -> {
            // The package picked is read (NavigationHandler mode 2 -> ImportLicense -> PackageReader), then
            // ImportPackageHandler hands SessionImportAction kind 0 to the gate (IMPORT_SUBJECT).
            val importing = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
            val importError = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            val picked = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            val manifest = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            val read = remember { app.review.NavigationHandler(scope, importing as I0.Z_2, importError as I0.Z_2, picked as I0.Z_2, context, manifest, 2) }
            val pick = rememberDocumentPicker(context) { uri -> read.g(uri) }
            val createFromPackage = remember(gate) {
                app.review.ImportPackageHandler(gate, sessionStore, context, logger, pending, name as I0.Z_2,
                    sessions as I0.Z_2, activeId as I0.Z_2, subject as I0.Z_2, copiesState as I0.Z_2, students as I0.Z_2,
                    decisions as I0.Z_2, statuses as I0.Z_2, selection as I0.Z_2, pendingAction as I0.Z_2, screen as I0.Z_2)
            }
            val pickedSubject = picked.value as AmcSubject?
            showImportSubjectScreen(
                pickedSubject, importError.value as String?, importing.value == true,
                (copiesState.value as List<*>?)?.size ?: 0, name.value as String, x3.c_2 { text -> name.value = text },
                app.review.PickerMimeTypes(pick, 2),
                x3.a_2 { if (pickedSubject != null) createFromPackage.e(pickedSubject, manifest.value as String) },
                x3.a_2 { back?.invoke() }, composer, 0,
            )
        }
        app.review.AppScreen.SESSION_READY -> {
            // The roster saved for the session's exam.
            androidx.compose.runtime.LaunchedEffect(session?.id) {
                if (session != null) {
                    app.review.loadRoster(students as androidx.compose.runtime.MutableState<List<app.exam.Student>>,
                        androidx.compose.runtime.mutableStateOf(true), context, session.examId)
                }
            }
            showSessionReadyScreen(
                session, subject.value as AmcSubject?, students.value as List<*>,
                x3.a_2 { go.g(app.review.AppScreen.SCAN) }, x3.a_2 { go.g(app.review.AppScreen.STUDENTS) },
                x3.a_2 { go.g(app.review.AppScreen.SESSION_MANAGE) }, x3.a_2 { go.g(app.review.AppScreen.SESSIONS) },
                composer, 0,
            )
        }
        app.review.AppScreen.SESSION_MANAGE -> {
            val copies = (copiesState.value as List<*>?).orEmpty().filterIsInstance<CorrectedCopy>()
            val rosterSize = remember(session?.id) { androidx.compose.runtime.mutableStateOf<Any?>(emptyList<app.exam.Student>()) }
            val rosterLoading = remember { androidx.compose.runtime.mutableStateOf<Any?>(true) }
            androidx.compose.runtime.LaunchedEffect(session?.id) {
                if (session != null) {
                    app.review.loadRoster(rosterSize as androidx.compose.runtime.MutableState<List<app.exam.Student>>,
                        rosterLoading as androidx.compose.runtime.MutableState<Boolean>, context, session.examId)
                }
            }
            val backups = remember(session?.id) {
                java.io.File(context.filesDir, "session-backups").listFiles()?.count { f -> session != null && f.name.startsWith(session.id + "-") } ?: 0
            }
            // Rename (gate MANAGE_SESSION), close / reopen (TaskRunner kind 2), delete (gate
            // MANAGE_SESSION -> StateUpdateAction kind 1 -> DeleteSessionAction).
            val rename = if (session == null) null else
                app.review.SessionNameHandler(gate, session, sessionStore, logger, sessions as runtime.MutableState)
            val toggle = if (session == null) null else app.review.TaskRunner(session, sessionStore, logger, sessions, 2)
            val delete = if (session == null) null else
                app.review.SessionImportAction(gate, session, scope, sessionStore, x3.a_2 { go.g(app.review.AppScreen.SESSIONS) },
                    context, sessions as I0.Z_2, activeId as I0.Z_2, subject as I0.Z_2, students as I0.Z_2,
                    copiesState as I0.Z_2, decisions as I0.Z_2, statuses as I0.Z_2, selection as I0.Z_2,
                    pendingAction as I0.Z_2, hasActive as I0.Z_2, error as I0.Z_2)
            showManageSessionScreen(
                session, subject.value as AmcSubject?, copies.size,
                (anomalies.value as List<*>?).orEmpty().count { (it as app.exam.CopyAnomaly).status == app.exam.ReviewStatus.TO_REVIEW },
                backups, if (copies.isEmpty()) null else copies.map { it.scoreOn20 }.average(),
                (rosterSize.value as List<*>).size, x3.a_2 { back?.invoke() },
                x3.a_2 { go.g(app.review.AppScreen.STUDENTS) }, x3.a_2 { go.g(app.review.AppScreen.BACKUPS) },
                x3.a_2 { toggle?.invoke() }, x3.c_2 { text -> rename?.invoke(text) }, x3.a_2 { delete?.b() },
                x3.a_2 { go.g(app.review.AppScreen.SESSIONS) }, composer, 0,
            )
            if (errorText != null) Text(errorText, color = MaterialTheme.colorScheme.y)
        }
        app.review.AppScreen.STUDENTS -> {
            // The list saved for the session's exam (RosterLoadJob reads it by exam id); a CSV
            // read (ResultHandler -> ImageUriLoadJob -> readRosterFile), confirmed (MultiAction 4) and
            // imported (CheckoutActionLambda kind 0, gate MANAGE_ROSTER -> RosterImportCoroutine); the
            // copies associated again with the list.
            val loading = remember { androidx.compose.runtime.mutableStateOf<Any?>(true) }
            androidx.compose.runtime.LaunchedEffect(session?.id) {
                if (session != null) {
                    app.review.loadRoster(students as androidx.compose.runtime.MutableState<List<app.exam.Student>>,
                        loading as androidx.compose.runtime.MutableState<Boolean>, context, session.examId)
                } else {
                    loading.value = false
                }
            }
            val reading = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
            val importResult = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            val readList = remember { app.review.ResultHandler(scope, reading as runtime.MutableState, context, importResult as runtime.MutableState, 2) }
            val pick = rememberDocumentPicker(context) { uri -> readList.invoke(uri) }
            val confirm = remember(capabilities) {
                app.review.CheckoutActionLambda(capabilities, go, x3.a_2 { importResult.value = null }, scope,
                    students as I0.Z_2, copiesState as I0.Z_2, subject as I0.Z_2, activeId as I0.Z_2, context)
            }
            val relinking = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
            val relinked = remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            val relink = x3.a_2 {
                scope.launch {
                    app.review.runGroupOperation(relinking as androidx.compose.runtime.MutableState<Boolean>,
                        relinked as androidx.compose.runtime.MutableState<Pair<Boolean, String>?>) {
                        app.review.countRosterConflicts(capabilities, { target -> go.g(target) },
                            students as androidx.compose.runtime.MutableState<List<app.exam.Student>>,
                            copiesState as androidx.compose.runtime.MutableState<List<CorrectedCopy>>, context,
                            subject as androidx.compose.runtime.MutableState<AmcSubject?>,
                            activeId as androidx.compose.runtime.MutableState<String?>)
                    }
                }
            }
            showStudentsScreen(
                session, students.value as List<*>, (copiesState.value as List<*>?).orEmpty(), loading.value == true,
                reading.value == true, importResult.value as app.exam.StudentRosterImportResult?,
                (relinked.value as Pair<*, *>?)?.second as String?, app.review.PickerMimeTypes(pick, 1), confirm, relink,
                x3.a_2 { back?.invoke() }, composer, 0,
            )
        }
        else -> Text(current.toString())
    }
}

/**
 * After a job changed the sessions or the active session, the root's session follows the store
 * (a renamed or closed session, another active one); on a change of session, its subject is read
 * again (the root reads its copies).
 */
internal fun followActiveSession(
    context: Context, store: app.exam.SessionStore, sessionState: androidx.compose.runtime.MutableState<Any?>,
    subject: androidx.compose.runtime.MutableState<Any?>,
) {
    val id = store.prefs.getString("active_session_id", null)
    val active = store.loadSessions().filterIsInstance<ExamSession>().firstOrNull { it.id == id }
    val previous = sessionState.value as ExamSession?
    if (active == previous) {
        return
    }
    sessionState.value = active
    if (active?.id != previous?.id) {
        subject.value = active?.let { app.manifest.PackageStore(context, it.id).load() }
    }
}

/**
 * The document picker of a screen: the activity's OpenDocument launcher behind a LauncherBridge (the
 * c.i_2 PickerMimeTypes launches with its MIME types); the Uri picked goes to onResult while the
 * screen is shown.
 */
@Composable
internal fun rememberDocumentPicker(context: Context, onResult: (android.net.Uri?) -> Unit): c.i_2 {
    val activity = context as org.lorvavik.mobile.MainActivity
    activity.onDocumentOpened = onResult
    return remember {
        val holder = app.task.LauncherHolder()
        @Suppress("UNCHECKED_CAST")
        holder.receiver = activity.openDocumentLauncher as androidx.activity.result.ActivityResultLauncher<Any>
        app.task.LauncherBridge(holder)
    }
}

/** A button or dialog label (RowScope content or composable lambda); with onClick, a text button. */
/* A two-argument block serves both as RowScope content (button) and as unscoped content (title, field label). */
private fun label(text: String): Q0.e_2 = Q0.e_2(text.hashCode(), { _: Any?, _: Any? -> Text(text) }, false)

private fun label(text: String, onClick: () -> Unit): Q0.e_2 = Q0.e_2(text.hashCode(), { c: Any?, _: Any? ->
    F0.n2.j(x3.a_2 { onClick() }, content = label(text), composer = c as I0.o_2)
}, false)

/** Label of the restore dialog's confirm button (SwitchTask kind 6). */
@JvmField
val sessionLambda16: Q0.e_2 = Q0.e_2(-1_094_331_416, { _: Any?, _: Any?, _: Any? -> Text("Restaurer") }, false)

/** Label of the protected-backup dialog's confirm button (ReviewScreenContent mode 3). */
@JvmField
val sessionLambda20: Q0.e_2 = Q0.e_2(-1_094_331_420, { _: Any?, _: Any?, _: Any? -> Text("Chiffrer et partager") }, false)

/**
 * A backup's date as its list row shows it, for example "14/03/2025 16:05": the time written in its
 * name (SessionBackup.backupTimestamp), or the file's own date when the name has none.
 */
fun formatBackupDate(file: java.io.File): String =
    java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.getDefault())
        .format(java.util.Date(app.exam.SessionBackup.backupTimestamp(file)))

/**
 * The backups of the active session: the last message (created, restored, error), the button that
 * creates a backup (onCreate; "Sauvegarde en cours…" while busy), the one that restores a backup
 * file picked elsewhere (onImport), then one row a backup (its date and size; a tap selects it,
 * onSelect) and the caller's content (what to do with the selected backup, and its dialogs).
 */
@Composable
fun showBackupsScreen(
    backups: List<*>, busy: Boolean, message: String?, onCreate: Function0<*>, onImport: Function0<*>,
    onSelect: Function1<*, *>, content: Function2<*, *, *>?, onBack: Function0<*>, composer: I0.o_2?, changed: Int,
) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Sauvegardes", style = MaterialTheme.typography.g)
        Text("Une sauvegarde garde le sujet, les étudiants, les copies et les décisions de la session.", color = colors.s)
        if (message != null) {
            Text(message, color = if (message.startsWith("Erreur")) colors.y else colors.f)
        }
        if (busy) {
            androidx.compose.material3.CircularProgressIndicator()
        }
        F0.n2.b(onCreate, enabled = !busy, content = label(if (busy) "Sauvegarde en cours…" else "Créer une sauvegarde"),
            composer = composer)
        F0.n2.i(onImport, content = label("Restaurer un fichier de sauvegarde…"), composer = composer)
        val files = backups.filterIsInstance<java.io.File>()
        if (files.isEmpty()) {
            Text("Aucune sauvegarde locale pour cette session.", color = colors.s)
        }
        for (file in files) {
            composer!!.startReplaceGroup(file.name.hashCode())
            F0.n2.d(x3.a_2 { (onSelect as Function1<Any?, Any?>).invoke(file) }, null, true, null, null, null, null,
                Q0.e_2(file.name.hashCode(), { _: Any?, _: Any?, _: Any? ->
                    Text(formatBackupDate(file))
                    Text("${file.length() / 1024} Ko · ${file.name}", color = colors.s)
                }, false), composer, 0, 0)
            composer.endReplaceGroup()
        }
        if (content != null) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        F0.n2.j(onBack, content = label("Retour"), composer = composer)
    }
}

