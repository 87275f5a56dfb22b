/*
 * Session screens. The home screen shows the active session's card (name, subject, copies, copies
 * to verify, average) and the tiles that start the day's work; the stat items and the scan button
 * label serve the session card and the bottom bar. These functions are called from decompiled
 * Java in compiled form, so each composable takes the composer and the changed flags last.
 */
package app.amc.session

import android.content.Context
import kotlinx.coroutines.launch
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
import app.exam.ResultStore
import app.manifest.AmcSubject
import app.review.CardContent3

/** Label of the subject card's button (NavigationContentLambda branch 1): pick a subject package. */
@JvmField
val buttonContent: Q0.e_2 = Q0.e_2(-1_094_331_512, { _: Any?, _: Any?, _: Any? -> Text("Choisir un paquet .lorvavik") }, false)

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
    // Copies are read once per session shown; the counts below follow them.
    val copies = remember(session?.id) {
        if (session == null) emptyList() else ResultStore(context, session.id).loadCopies().filterIsInstance<CorrectedCopy>()
    }
    val toVerify = copies.count { !it.definitive }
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
