/*
 * Writes backup entities into SQLite tables and gathers shared helpers for logging, API error
 * parsing, autofill structure filling, key-value serialization, array splicing, multimap
 * maintenance and signature matching. An AppUtils instance is bound to one table by its kind.
 * insertEntity picks the INSERT statement for that kind, and bindInsertValues fills its
 * placeholders from the matching entity class, so both must agree on kind and column order. The
 * companion helpers are independent of each other, except that toByteArray and writeValue produce
 * the format readValue consumes, and all logging helpers go through isLoggable and the shared
 * threshold field job.
 */
package app.backup

import amc.reader.AmcSignatureMatch
import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.account.ApiErrorException
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Each instance handles exactly one table, chosen by kind: 0 copies, 1 responses, 2
 * anomaly_decisions, 3 import_drafts, 4 audit_events, 5 scan_diagnostics, 6 database_metadata, 7
 * subjects, 8 sessions, and any other value students.
 */
class AppUtils(@JvmField val kind: Int) {

    /**
     * Prepares the INSERT for this kind, binds the entity's fields and steps it once. A null
     * instance returns without touching the database. The plain INSERT statements use SQLite's
     * default ABORT behavior, so a constraint violation surfaces as an exception from step.
     */
    fun insertEntity(connection: SQLiteConnection, instance: Any?) {
        if (instance == null) return
        // use closes the prepared statement even when binding or step throws, so a failed insert
        // does not leak the statement.
        connection.prepare(insertQuery()).use { statement ->
            bindInsertValues(statement, instance)
            statement.step()
        }
    }

    /** The INSERT of this kind's table (also Answer's insert adapters' query). */
    fun insertQuery(): String =
        when (kind) {
            0 -> "INSERT INTO `copies` (`sessionId`,`id`,`studentCode`,`exemplar`,`scoreOn20`,`rawScore`,`maximumScore`,`correctCount`,`totalQuestions`,`ambiguousCount`,`definitive`,`scannedPages`,`createdAt`,`manuallyReviewed`,`annotatedFilesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            1 -> "INSERT INTO `responses` (`sessionId`,`copyId`,`question`,`answer`,`selected`,`expected`,`ambiguous`,`fillLevel`,`decisionThreshold`,`manuallyReviewed`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT INTO `anomaly_decisions` (`sessionId`,`anomalyKey`,`status`,`note`,`updatedAt`) VALUES (?,?,?,?,?)"
            3 -> "INSERT INTO `import_drafts` (`sessionId`,`subjectFingerprint`,`payloadJson`,`updatedAt`) VALUES (?,?,?,?)"
            // nullif(?, 0) turns a bound id of 0 into NULL, so new audit rows can be passed with
            // id 0 instead of a chosen key. The scan_diagnostics statement below does the same.
            4 -> "INSERT OR ABORT INTO `audit_events` (`id`,`sessionId`,`entityType`,`entityId`,`action`,`summary`,`createdAt`,`detailsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            5 -> "INSERT OR ABORT INTO `scan_diagnostics` (`id`,`sessionId`,`createdAt`,`appVersion`,`deviceModel`,`androidVersion`,`imageWidth`,`imageHeight`,`brightness`,`sharpness`,`qualityAccepted`,`markerCount`,`geometryConfidence`,`geometryAccepted`,`perspectiveCorrected`,`rotationDegrees`,`signature`,`exemplar`,`page`,`identityHash`,`analysisDurationMs`,`resultStatus`,`detailsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `database_metadata` (`key`,`value`) VALUES (?,?)"
            7 -> "INSERT INTO `subjects` (`id`,`examId`,`title`,`amcVersion`,`schemaVersion`,`manifestJson`,`importedAt`) VALUES (?,?,?,?,?,?,?)"
            8 -> "INSERT INTO `sessions` (`id`,`subjectId`,`name`,`createdAt`,`updatedAt`,`closedAt`) VALUES (?,?,?,?,?,?)"
            else -> "INSERT INTO `students` (`sessionId`,`code`,`lastName`,`firstName`) VALUES (?,?,?,?)"
        }

    /**
     * Binds placeholders 1..n in the same column order as the SQL chosen in insertQuery, so
     * adding a column means changing both places. The cast to the entity class throws
     * ClassCastException if an instance of another entity type is passed for this kind.
     */
    fun bindInsertValues(statement: SQLiteStatement, exemplar: Any?) {
        when (kind) {
            0 -> {
                val row = exemplar as CopyEntity
                // Nullable text columns go through bindNull explicitly, because bindText only
                // takes a non-null String.
                if (row.sessionId == null) statement.bindNull(1) else statement.bindText(1, row.sessionId)
                statement.bindLong(2, row.id)
                if (row.studentCode == null) statement.bindNull(3) else statement.bindText(3, row.studentCode)
                statement.bindLong(4, row.exemplar.toLong())
                statement.bindDouble(5, row.scoreOn20)
                statement.bindDouble(6, row.rawScore)
                statement.bindDouble(7, row.maximumScore)
                statement.bindLong(8, row.correctCount.toLong())
                statement.bindLong(9, row.totalQuestions.toLong())
                statement.bindLong(10, row.ambiguousCount.toLong())
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(11, if (row.definitive) 1L else 0L)
                statement.bindLong(12, row.scannedPages.toLong())
                statement.bindLong(13, row.createdAt)
                statement.bindLong(14, if (row.manuallyReviewed) 1L else 0L)
                if (row.annotatedFilesJson == null) statement.bindNull(15) else statement.bindText(15, row.annotatedFilesJson)
            }
            1 -> {
                val row = exemplar as ResponseEntity
                if (row.sessionId == null) statement.bindNull(1) else statement.bindText(1, row.sessionId)
                statement.bindLong(2, row.copyId)
                statement.bindLong(3, row.question.toLong())
                statement.bindLong(4, row.answer.toLong())
                statement.bindLong(5, if (row.selected) 1L else 0L)
                statement.bindLong(6, if (row.expected) 1L else 0L)
                statement.bindLong(7, if (row.ambiguous) 1L else 0L)
                statement.bindDouble(8, row.fillLevel.toDouble())
                statement.bindDouble(9, row.decisionThreshold.toDouble())
                statement.bindLong(10, if (row.manuallyReviewed) 1L else 0L)
            }
            2 -> {
                val row = exemplar as AnomalyDecisionEntity
                if (row.sessionId == null) statement.bindNull(1) else statement.bindText(1, row.sessionId)
                if (row.anomalyKey == null) statement.bindNull(2) else statement.bindText(2, row.anomalyKey)
                if (row.status == null) statement.bindNull(3) else statement.bindText(3, row.status)
                if (row.note == null) statement.bindNull(4) else statement.bindText(4, row.note)
                statement.bindLong(5, row.updatedAt)
            }
            3 -> {
                val row = exemplar as ImportDraftEntity
                if (row.sessionId == null) statement.bindNull(1) else statement.bindText(1, row.sessionId)
                if (row.subjectFingerprint == null) statement.bindNull(2) else statement.bindText(2, row.subjectFingerprint)
                if (row.payloadJson == null) statement.bindNull(3) else statement.bindText(3, row.payloadJson)
                statement.bindLong(4, row.updatedAt)
            }
            4 -> {
                val row = exemplar as AuditEventEntity
                // Binding id 0 here relies on the nullif in the SQL to let the database assign the
                // key.
                statement.bindLong(1, row.id)
                if (row.sessionId == null) statement.bindNull(2) else statement.bindText(2, row.sessionId)
                if (row.entityType == null) statement.bindNull(3) else statement.bindText(3, row.entityType)
                if (row.entityId == null) statement.bindNull(4) else statement.bindText(4, row.entityId)
                if (row.action == null) statement.bindNull(5) else statement.bindText(5, row.action)
                if (row.summary == null) statement.bindNull(6) else statement.bindText(6, row.summary)
                statement.bindLong(7, row.createdAt)
                if (row.detailsJson == null) statement.bindNull(8) else statement.bindText(8, row.detailsJson)
            }
            5 -> {
                val row = exemplar as ScanDiagnosticEntity
                statement.bindLong(1, row.id)
                if (row.sessionId == null) statement.bindNull(2) else statement.bindText(2, row.sessionId)
                statement.bindLong(3, row.createdAt)
                if (row.appVersion == null) statement.bindNull(4) else statement.bindText(4, row.appVersion)
                if (row.deviceModel == null) statement.bindNull(5) else statement.bindText(5, row.deviceModel)
                if (row.androidVersion == null) statement.bindNull(6) else statement.bindText(6, row.androidVersion)
                statement.bindLong(7, row.imageWidth.toLong())
                statement.bindLong(8, row.imageHeight.toLong())
                statement.bindLong(9, row.brightness.toLong())
                statement.bindLong(10, row.sharpness.toLong())
                statement.bindLong(11, if (row.qualityAccepted) 1L else 0L)
                statement.bindLong(12, row.markerCount.toLong())
                statement.bindDouble(13, row.geometryConfidence.toDouble())
                statement.bindLong(14, if (row.geometryAccepted) 1L else 0L)
                statement.bindLong(15, if (row.perspectiveCorrected) 1L else 0L)
                statement.bindDouble(16, row.rotationDegrees.toDouble())
                if (row.signature == null) statement.bindNull(17) else statement.bindText(17, row.signature)
                // exemplar and page are nullable here, unlike the non-null exemplar of CopyEntity,
                // so NULL stays distinguishable from 0.
                if (row.exemplar == null) statement.bindNull(18) else statement.bindLong(18, row.exemplar.toLong())
                if (row.page == null) statement.bindNull(19) else statement.bindLong(19, row.page.toLong())
                if (row.identityHash == null) statement.bindNull(20) else statement.bindText(20, row.identityHash)
                statement.bindLong(21, row.analysisDurationMs)
                if (row.resultStatus == null) statement.bindNull(22) else statement.bindText(22, row.resultStatus)
                if (row.detailsJson == null) statement.bindNull(23) else statement.bindText(23, row.detailsJson)
            }
            6 -> {
                val row = exemplar as DatabaseMetadataEntity
                // The key column is always this fixed string, whatever the entity holds. Every
                // metadata insert therefore targets the same key, and OR REPLACE lets a later
                // write take the place of an earlier one when that key is unique.
                statement.bindText(1, "shared_preferences_snapshot_v1")
                if (row.value == null) statement.bindNull(2) else statement.bindText(2, row.value)
            }
            7 -> {
                val row = exemplar as SubjectEntity
                if (row.id == null) statement.bindNull(1) else statement.bindText(1, row.id)
                if (row.examId == null) statement.bindNull(2) else statement.bindText(2, row.examId)
                if (row.title == null) statement.bindNull(3) else statement.bindText(3, row.title)
                if (row.amcVersion == null) statement.bindNull(4) else statement.bindText(4, row.amcVersion)
                statement.bindLong(5, row.schemaVersion.toLong())
                if (row.manifestJson == null) statement.bindNull(6) else statement.bindText(6, row.manifestJson)
                statement.bindLong(7, row.importedAt)
            }
            8 -> {
                val row = exemplar as SessionEntity
                if (row.id == null) statement.bindNull(1) else statement.bindText(1, row.id)
                if (row.subjectId == null) statement.bindNull(2) else statement.bindText(2, row.subjectId)
                if (row.name == null) statement.bindNull(3) else statement.bindText(3, row.name)
                statement.bindLong(4, row.createdAt)
                statement.bindLong(5, row.updatedAt)
                // closedAt is read once into a local, so the null check and the bind see the same
                // value.
                val closedAt = row.closedAt
                if (closedAt == null) statement.bindNull(6) else statement.bindLong(6, closedAt)
            }
            else -> {
                val row = exemplar as StudentEntity
                if (row.sessionId == null) statement.bindNull(1) else statement.bindText(1, row.sessionId)
                if (row.code == null) statement.bindNull(2) else statement.bindText(2, row.code)
                if (row.lastName == null) statement.bindNull(3) else statement.bindText(3, row.lastName)
                if (row.firstName == null) statement.bindNull(4) else statement.bindText(4, row.firstName)
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        @JvmField
        var iconA: ImageVector? = null

        @JvmField
        var outlinedImage: ImageVector? = null

        @JvmField
        var iconB: ImageVector? = null

        @JvmField
        var iconC: ImageVector? = null

        // Lowest log level that is always written, whatever Log.isLoggable says.
        @JvmField
        var job = 3

        /**
         * Level 4 is Log.INFO. The message is written when the shared threshold allows it or the
         * platform enables INFO for this tag.
         */
        @JvmStatic
        fun annotateMessage(tag: String, msg: String) {
            if (isLoggable(4, tag)) {
                Log.i(tag, msg)
            }
        }

        /**
         * Returns the 5-bit field starting at bit shift. For example, value 1000 with shift 3
         * gives 1000 shr 3 = 125, and 125 and 31 = 29.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 31
        }

        /**
         * Both strings are lowercased with Locale.US, so the result does not change with the
         * device language, for example Turkish dotted and dotless i.
         */
        @JvmStatic
        fun lowerCasePair(value: String): Pair<String, String> {
            val locale = Locale.US
            val first = "sprd".lowercase(locale)
            val second = value.lowercase(locale)
            return Pair(first, second)
        }

        /**
         * A level at or above job is always loggable. Lower levels fall back to Log.isLoggable for
         * the tag. With job = 3, DEBUG and above always pass, and VERBOSE depends on the tag
         * setting.
         */
        @JvmStatic
        fun isLoggable(level: Int, tag: String): Boolean {
            return job <= level || Log.isLoggable(tag, level)
        }

        /**
         * True only for a 409 whose message contains the fixed French phrase, compared
         * case-insensitively. A null message is treated as empty and never matches.
         */
        @JvmStatic
        fun isAlreadyBenefitedTrial(kind: ApiErrorException, expected: Int): Boolean {
            return expected == 409 && (kind.message ?: "").contains("déjà bénéficié de l’essai Pro", true)
        }

        /**
         * Returns true whenever throwOnUnhandled is false. When it is true, only an
         * ApiErrorException with status 401 is still ignored.
         */
        @JvmStatic
        fun shouldIgnoreError(tag: Throwable, throwOnUnhandled: Boolean): Boolean {
            return !throwOnUnhandled || (tag is ApiErrorException && tag.statusCode == 401)
        }

        /**
         * Builds an ApiErrorException from an error JSON body and the HTTP status. Missing fields
         * get fallbacks, so the method returns a usable exception even for an empty object.
         */
        @JvmStatic
        fun parseApiError(body: JSONObject, status: Int): ApiErrorException {
            var message = body.optString("message")
            // The message falls back from "message" to "detail" and then to a fixed text that
            // embeds the status. optString returns an empty string for absent keys, so isBlank
            // catches both missing and whitespace-only values.
            if (message.isBlank()) {
                message = body.optString("detail")
                if (message.isBlank()) {
                    message = "Erreur du service LorvaVik ($status)."
                }
            }
            // A missing or non-object field_errors is replaced by an empty object, which gives an
            // empty field map.
            val fieldErrorsJson = body.optJSONObject("field_errors") ?: JSONObject()
            val fieldErrors = buildMap {
                val keys = fieldErrorsJson.keys()
                while (keys.hasNext()) {
                    val field = keys.next()
                    // A field whose value is not an array maps to an empty list. Blank entries in
                    // an array are dropped, so a field with ["", "too short"] keeps only "too
                    // short".
                    val array = fieldErrorsJson.optJSONArray(field)
                    val messages = buildList {
                        if (array != null) {
                            for (index in 0 until array.length()) {
                                add(array.optString(index))
                            }
                        }
                    }
                    put(field, messages.filterNot { it.isBlank() })
                }
            }
            // A missing code becomes "HTTP_" plus the status, for example "HTTP_404".
            val code = body.optString("code").ifBlank { "HTTP_$status" }
            body.optBoolean("retryable", status >= 500 || status == 429)
            // A blank request_id is passed on as null, not as an empty string.
            val requestId = body.optString("request_id")
            return ApiErrorException(code, message, fieldErrors, if (requestId.isBlank()) null else requestId, status)
        }

        /**
         * Fills an autofill ViewStructure for one node from its semantics. A first pass over the
         * node's own configuration collects flags and values into locals. A second pass over a
         * copy merged with its descendants reads the enabled state and text. The collected values
         * then decide the autofill type, the checkable state, the sensitivity, the class name and
         * the input type.
         */
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            parent: t1.G_2,
            autofillId: AutofillId,
            hintText: String,
            decor: C1.b_2
        ) {
            var backgroundColor: ContentDataType? = null
            var autofillHintType = 0
            var toggleState: ToggleableState? = null
            var autofillList: ContentType? = null
            var switchState: Boolean? = null
            var contentSemantics: B1.g_2? = null
            var autofillable = false
            var shadedSquares: Int? = null
            var label: AnnotatedString? = null
            // Each recognized key either sets a structure property at once or is stored in a local
            // for the decisions below. Unrecognized keys are ignored, and when parent.x() is null
            // nothing is collected.
            parent.x()?.g?.forEach { key, values ->
                when (key) {
                    B1.r_2.q -> backgroundColor = values as ContentDataType
                    B1.r_2.a -> {
                        // Only the first string of the list becomes the content description. An
                        // empty list leaves it unset.
                        val first = (values as List<*>).firstOrNull() as String?
                        if (first != null) structure.setContentDescription(first)
                    }
                    B1.r_2.p -> autofillList = values as ContentType
                    B1.r_2.D -> label = values as AnnotatedString
                    B1.r_2.k -> structure.setFocused(values as Boolean)
                    B1.r_2.M -> shadedSquares = values as Int
                    B1.r_2.I -> autofillable = true
                    B1.r_2.w -> contentSemantics = values as B1.g_2
                    B1.r_2.G -> switchState = values as Boolean
                    B1.r_2.H -> toggleState = values as ToggleableState
                    B1.i_2.b -> structure.setClickable(true)
                    B1.i_2.c -> structure.setLongClickable(true)
                    B1.i_2.v -> structure.setFocusable(true)
                    B1.i_2.j -> autofillHintType = 1
                }
            }
            // Merge the semantics of descendants into a copy of this node's configuration.
            var borderWidth = parent.x()
            // Merging happens only when the configuration's i flag is set and its j flag is not.
            // The original object is replaced by the copy from b(), so merging never changes the
            // node's own configuration.
            if (borderWidth != null && borderWidth.i && !borderWidth.j) {
                borderWidth = borderWidth.b()
                // Descendants are walked depth-first with an explicit stack seeded from the direct
                // children. A child whose configuration is null or has i set is neither merged nor
                // descended into. A merged child with j set is merged, but its own children are
                // not visited.
                val dragDropListener = MutableObjectList<t1.G_2>(parent.o().size)
                dragDropListener.addAll(parent.o())
                while (dragDropListener.isNotEmpty()) {
                    val p0Query = dragDropListener.removeAt(dragDropListener.lastIndex)
                    val p1 = p0Query.x()
                    if (p1 != null && !p1.i) {
                        borderWidth.d(p1)
                        if (!p1.j) {
                            dragDropListener.addAll(p0Query.o())
                        }
                    }
                }
            }
            var groupMap: List<AnnotatedString>? = null
            // Disabled state and the text list are read from the merged configuration, so a
            // descendant can contribute them. When no merge happened, this is the node's own
            // configuration.
            borderWidth?.g?.forEach { key, values ->
                if (key == B1.r_2.i) {
                    structure.setEnabled(false)
                } else if (key == B1.r_2.z) {
                    groupMap = values as List<AnnotatedString>
                }
            }
            // Falls back to -1 when parent.u() is null. The same index serves both as the autofill
            // child index and as the structure id.
            val indexInParent = (if (parent.u() == null) null else parent.h) ?: -1
            structure.setAutofillId(autofillId, indexInParent)
            structure.setId(indexInParent, hintText, null, null)
            // Text type wins over toggle: a node that has both a text value and a toggle state is
            // reported as AUTOFILL_TYPE_TEXT. With neither, no autofill type is set.
            val autofillType = if (backgroundColor != null || autofillHintType != 0) {
                View.AUTOFILL_TYPE_TEXT
            } else if (toggleState != null) {
                View.AUTOFILL_TYPE_TOGGLE
            } else {
                null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }
            val contentType = autofillList
            if (contentType != null) {
                // Hints are set only when the content type maps to a non-null hint array.
                val hints = F.c_2.A(contentType)
                if (hints != null) structure.setAutofillHints(hints)
            }
            decor.a_3.n(parent.h, M1.c_2(1, structure))
            val selected = switchState
            if (selected != null) structure.setSelected(selected)
            val toggle = toggleState
            val role = contentSemantics
            // A toggle state takes precedence and is checked only when On. A plain Boolean
            // selection is reported as checkable unless a role is present whose a field equals 4.
            if (toggle != null) {
                structure.setCheckable(true)
                structure.setChecked(toggle == ToggleableState.On)
            } else if (selected != null && (role == null || role.a != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            val passwordHint = F.c_2.A(V0.l_2.b).first()
            val hasPasswordHint = contentType != null && F.c_2.A(contentType)?.contains(passwordHint) == true
            val sensitive = autofillable || hasPasswordHint
            if (sensitive) structure.setDataIsSensitive(true)
            // The node is reported VISIBLE when Z0() on its t1.c0_2 returns false, and INVISIBLE
            // otherwise.
            structure.setVisibility(
                if (!(parent.L.d as t1.c0_2).Z0()) View.VISIBLE else View.INVISIBLE
            )
            val texts = groupMap
            // Text entries are joined with a newline after each one, so ["A", "B"] becomes
            // "A\nB\n". Setting text also forces the TextView class name.
            if (texts != null) {
                var text = ""
                for (index in texts.indices) {
                    text = text + texts[index].text + '\n'
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // A leaf with a role may replace the TextView class name with the one mapped from the
            // role. A null mapping keeps the previous name.
            if (parent.o().isEmpty() && role != null) {
                val className = u1.J_2.q(role.a)
                if (className != null) structure.setClassName(className)
            }
            // For editable text, EditText is set last, so it overrides any class name chosen
            // above. The maximum length is only reported on API 28 and later, where
            // setMaxTextLength exists.
            if (autofillHintType != 0) {
                structure.setClassName("android.widget.EditText")
                val maxLength = shadedSquares
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                val editable = label
                if (editable != null) structure.setAutofillValue(AutofillValue.forText(editable.text))
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                if (sensitive) structure.setInputType(129)
            }
        }

        /**
         * Disposes destination once the job completes (kotlinx-coroutines' disposeOnCompletion:
         * the handler K3.c_2 kind 12 calls destination.dispose()).
         */
        @JvmStatic
        fun Job.notifyOnCompletion(destination: kotlinx.coroutines.DisposableHandle) {
            this.invokeOnCompletion(K3.c_2(12, this, destination)::g)
        }

        /**
         * Copies a map whose keys look like "prefix:id", replacing the numeric id after the first
         * colon with its value in sessionMap. For example, "copy:12" with sessionMap {12=40}
         * becomes "copy:40". Keys without a colon, with a non-numeric suffix or with an unmapped
         * id are copied unchanged, and iteration order is kept.
         */
        @JvmStatic
        fun <V> resolveKeyIds(
            learnerIdMap: LinkedHashMap<String, V>,
            sessionMap: LinkedHashMap<Long, Long>
        ): LinkedHashMap<String, V> {
            val result = LinkedHashMap<String, V>(maxOf(16, learnerIdMap.size))
            for ((originalKey, decision) in learnerIdMap.entries) {
                var remappedKey = originalKey
                // Only the first colon splits the key, so in "a:b:7" the suffix "b:7" is not a
                // number and the key stays as it is.
                val colonIndex = originalKey.indexOf(':')
                val currentId = if (colonIndex >= 0) originalKey.substring(colonIndex + 1).toLongOrNull() else null
                var mappedId: Long? = null
                if (currentId != null) {
                    mappedId = sessionMap[currentId]
                }
                // The prefix keeps its trailing colon, so only the digits after it change.
                if (colonIndex >= 0 && mappedId != null) {
                    val safePrefix = originalKey.substring(0, colonIndex + 1)
                    remappedKey = safePrefix + mappedId
                }
                // When two keys remap to the same key, the later entry's value wins, and the key
                // keeps the position of its first insertion.
                result.put(remappedKey, decision)
            }
            return result
        }

        /**
         * Each map value is either a single object or a MutableScatterSet of objects, the layout
         * built by map. The method removes value from the entry under index and reports whether
         * anything was removed. A missing key returns false.
         */
        @JvmStatic
        fun removeValueIfMatches(key: MutableScatterMap<Any, Any>, index: Any, value: Any): Boolean {
            val current = key[index] ?: return false
            if (current is MutableScatterSet<*>) {
                val removed = (current as MutableScatterSet<Any>).remove(value)
                // A set left empty is removed with its key, so the map never keeps empty sets.
                if (removed && current.isEmpty()) {
                    key.remove(index)
                }
                return removed
            } else if (current == value) {
                key.remove(index)
                return true
            } else {
                return false
            }
        }

        /**
         * Removes value from every entry in one pass. Entries whose set becomes empty, or whose
         * single value is this exact instance, are dropped from the map.
         */
        @JvmStatic
        fun removeValueFromSets(key: MutableScatterMap<Any, Any>, value: Any) {
            key.removeIf { _, entry ->
                if (entry is MutableScatterSet<*>) {
                    val set = entry as MutableScatterSet<Any>
                    set.remove(value)
                    set.isEmpty()
                } else {
                    entry === value
                }
            }
        }

        /**
         * Treats the Long as two floats packed into its high and low 32 bits, subtracts inset from
         * each and clamps at zero. For example, (10f, 3f) with inset 4f becomes (6f, 0f).
         */
        @JvmStatic
        fun shrinkSize(inset: Float, startInclusive: Long): Long {
            val timeToShift = Math.max(0.0f, java.lang.Float.intBitsToFloat((startInclusive shr 32).toInt()) - inset)
            val timeToShift2 = Math.max(0.0f, java.lang.Float.intBitsToFloat((startInclusive and 0xffffffffL).toInt()) - inset)
            // The low half is masked to 32 bits before the OR, so the sign extension of a negative
            // Int cannot overwrite the high half.
            val total = timeToShift2.toRawBits().toLong()
            return (java.lang.Float.floatToRawIntBits(timeToShift).toLong() shl 32) or (total and 0xffffffffL)
        }

        /**
         * Serializes the key-value map of data into a byte array: the header, an Int entry count,
         * then one writeValue record per entry. An IOException is logged and yields an empty array
         * instead of propagating.
         */
        @JvmStatic
        fun toByteArray(data: androidx.work.Data): ByteArray {
            val values = data.keyValueMap
            return try {
                val buffer = ByteArrayOutputStream()
                // use closes the DataOutputStream. Closing a stream over a ByteArrayOutputStream
                // loses nothing, because the bytes are taken before the block returns.
                val output = DataOutputStream(buffer).use { stream ->
                    // Format header: magic number, then version.
                    stream.writeShort(-21521)
                    stream.writeShort(1)
                    stream.writeInt(values.size)
                    for ((key, value) in values) {
                        // Keys are cast to String, so a non-String key throws ClassCastException,
                        // which the IOException handler does not catch.
                        writeValue(stream, key as String, value)
                    }
                    stream.flush()
                    // The size limit is checked only after everything is written, and the
                    // IllegalStateException escapes to the caller because only IOException is
                    // caught.
                    if (stream.size() > 10240) {
                        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    }
                    buffer.toByteArray()
                }
                output
            } catch (exception: IOException) {
                S2.w_2.e().d(S2.j_2.a, "Error in Data#toByteArray: ", exception)
                ByteArray(0)
            }
        }

        /**
         * Writes one record: a type tag byte, the value in that type's binary form, and finally
         * the key written with writeUTF. Tags 0 to 7 are null and scalars, and tags 8 to 14 are
         * arrays of the same element types. readValue reads only the value for a given tag, so
         * whoever reads the stream must take the key from after the value.
         */
        @JvmStatic
        fun writeValue(stream: DataOutputStream, label: String, exemplar: Any?) {
            if (exemplar == null) {
                stream.writeByte(0)
            } else if (exemplar is Boolean) {
                stream.writeByte(1)
                stream.writeBoolean(exemplar)
            } else if (exemplar is Byte) {
                stream.writeByte(2)
                stream.writeByte(exemplar.toInt())
            } else if (exemplar is Int) {
                stream.writeByte(3)
                stream.writeInt(exemplar)
            } else if (exemplar is Long) {
                stream.writeByte(4)
                stream.writeLong(exemplar)
            } else if (exemplar is Float) {
                stream.writeByte(5)
                stream.writeFloat(exemplar)
            } else if (exemplar is Double) {
                stream.writeByte(6)
                stream.writeDouble(exemplar)
            } else if (exemplar is String) {
                stream.writeByte(7)
                stream.writeUTF(exemplar)
            } else {
                // Any type not listed, including collections and primitive arrays such as
                // IntArray, which are not Array, throws IllegalArgumentException.
                if (exemplar !is Array<*>) {
                    throw IllegalArgumentException("Unsupported value type ${exemplar.javaClass.kotlin.simpleName}")
                }
                val values = exemplar
                // The tag comes from the array's exact runtime class, so Array<Any> holding only
                // Ints is rejected, while Array<Int?> is accepted.
                val typeByte = when (exemplar::class) {
                    Array<Boolean>::class -> 8
                    Array<Byte>::class -> 9
                    Array<Int>::class -> 10
                    Array<Long>::class -> 11
                    Array<Float>::class -> 12
                    Array<Double>::class -> 13
                    Array<String>::class -> 14
                    else -> throw IllegalArgumentException("Unsupported value type ${exemplar.javaClass.kotlin.qualifiedName}")
                }
                stream.writeByte(typeByte)
                stream.writeInt(exemplar.size)
                for (element in values) {
                    when (typeByte) {
                        // Null elements in numeric and Boolean arrays are written as 0 or false,
                        // so after a round trip they come back non-null.
                        8 -> stream.writeBoolean(element as? Boolean ?: false)
                        9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                        10 -> stream.writeInt(element as? Int ?: 0)
                        11 -> stream.writeLong(element as? Long ?: 0L)
                        12 -> stream.writeFloat(element as? Float ?: 0.0f)
                        13 -> stream.writeDouble(element as? Double ?: 0.0)
                        14 -> {
                            // Null strings are written as a sentinel value.
                            val isNull = element as? String
                            // Null strings are written as this fixed sentinel, and readValue turns
                            // it back into null. A real string equal to the sentinel would also
                            // come back as null.
                            val part = isNull ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"
                            stream.writeUTF(part)
                        }
                    }
                }
            }
            // The key comes after the value, not before it.
            stream.writeUTF(label)
        }

        /**
         * Level 5 is Log.WARN, filtered through isLoggable like the other logging helpers.
         */
        @JvmStatic
        fun logWarning(tag: String, msg: String) {
            if (isLoggable(5, tag)) {
                Log.w(tag, msg)
            }
        }

        @JvmStatic
        fun logWarning(tag: String, msg: String, tr: Throwable) {
            if (isLoggable(5, tag)) {
                Log.w(tag, msg, tr)
            }
        }

        /**
         * Reads the display density and the font scale from the context's resources. The third
         * argument comes from FontScaleConverterFactory.forScale for that scale, or from Q1.n_2 when that returns null.
         */
        @JvmStatic
        fun createDensity(context: Context): Q1.e_2 {
            val config = context.resources.configuration
            val scaleFactor = config.fontScale
            val metrics = context.resources.displayMetrics
            val density = metrics.density
            return Q1.e_2(density, scaleFactor, R1.b_2.a(scaleFactor) ?: Q1.n_2(scaleFactor))
        }

        /**
         * Returns a new array two slots longer, with first and second inserted at index. For
         * example, [a, b, c] with index 1 gives [a, first, second, b, c]. index must be within
         * 0..size, or copyInto throws.
         */
        @JvmStatic
        fun insertTwo(values: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val area = arrayOfNulls<Any>(values.size + 2)
            values.copyInto(area, 0, 0, index)
            values.copyInto(area, index + 2, index, values.size)
            area[index] = first
            area[index + 1] = second
            return area
        }

        /**
         * Returns a copy without the two elements starting at from. For example, [a, b, c, d] with
         * from 1 gives [a, d]. The array must hold at least from + 2 elements.
         */
        @JvmStatic
        fun removeTwo(from: Int, to: Array<Any?>): Array<Any?> {
            val edges = arrayOfNulls<Any>(to.size - 2)
            to.copyInto(edges, 0, 0, from)
            to.copyInto(edges, from, from + 2, to.size)
            return edges
        }

        /**
         * Returns a copy without the element at position tag. For example, [a, b, c] with tag 1
         * gives [a, c].
         */
        @JvmStatic
        fun removeOne(tag: Int, throwable: Array<Any?>): Array<Any?> {
            val items = arrayOfNulls<Any>(throwable.size - 1)
            throwable.copyInto(items, 0, 0, tag)
            throwable.copyInto(items, tag, tag + 1, throwable.size)
            return items
        }

        /**
         * Adds bool to the multimap entry for value. A first value is stored bare, a second
         * distinct value promotes the entry to a MutableScatterSet holding both, and later values
         * are added to that set.
         */
        @JvmStatic
        fun map(key: MutableScatterMap<Any, Any>, value: Any, bool: Any) {
            key.compute(value) { _, existing ->
                if (existing == null) {
                    bool
                } else if (existing is MutableScatterSet<*>) {
                    (existing as MutableScatterSet<Any>).add(bool)
                    existing
                } else if (existing !== bool) {
                    val newSet = MutableScatterSet<Any>()
                    newSet.add(existing)
                    newSet.add(bool)
                    newSet
                } else {
                    existing
                }
            }
        }

        /**
         * Appends count question marks separated by commas, for example "?,?,?" for 3. A count of
         * 0 or less appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            for (index in 0 until count) {
                builder.append("?")
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * True when the job finished within timeMillis. join returns Unit, so only a timeout
         * produces null. On timeout, only the waiting is cancelled, and the job itself keeps
         * running.
         */
        @JvmStatic
        suspend fun awaitWithTimeout(job: Job, timeMillis: Long): Boolean {
            return withTimeoutOrNull(timeMillis) { job.join() } != null
        }

        /**
         * Wraps color in a SolidColor brush and appends a border element drawn with the given
         * width and shape.
         */
        @JvmStatic
        fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier {
            return modifier.then(BorderModifierNodeElement(width, SolidColor(color), shape))
        }

        @JvmStatic
        fun requireNonNull(exemplar: Any?) {
            if (exemplar == null) {
                // Always throws for null, and returns without effect otherwise.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun anyOf(vararg selectors: (Any?) -> Comparable<*>?): T.a_2 {
            // At least one selector is required, or require throws IllegalArgumentException.
            require(selectors.size > 0)
            return T.a_2(1, selectors)
        }

        /**
         * Orders nulls before every non-null value and treats two nulls as equal. Non-null values
         * use their own compareTo.
         */
        @JvmStatic
        fun nullsFirstCompare(value: Comparable<Any>?, other: Comparable<Any>?): Int {
            if (value == null) {
                return if (other == null) 0 else -1
            }
            if (other == null) {
                return 1
            }
            return value.compareTo(other)
        }

        @JvmStatic
        fun createEmptyScatterMap(): MutableScatterMap<Any, Any> {
            return MutableScatterMap()
        }

        /**
         * Copies in 8192-byte chunks until read returns -1 and returns the number of bytes copied,
         * 0 for an empty input. Neither stream is closed or flushed here.
         */
        @JvmStatic
        fun copyStream(input: InputStream, output: OutputStream): Long {
            val buffer = ByteArray(8192)
            var bytesRead = input.read(buffer)
            var totalBytesCopied = 0L
            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)
                totalBytesCopied += bytesRead
                bytesRead = input.read(buffer)
            }
            return totalBytesCopied
        }

        /**
         * The priority stays 0 below API 31, and only from API 31 is it taken from I1.l_2.a.
         */
        @JvmStatic
        fun createEnvironment(context: Context): I1.e_2 {
            val config = A2.e_2(15)
            context.applicationContext
            var priority = 0
            if (Build.VERSION.SDK_INT >= 31) {
                priority = I1.l_2.a.a(context)
            }
            val envConfig = I1.a_2(priority)
            return I1.e_2(config, envConfig)
        }

        /**
         * Level 3 is Log.DEBUG, which passes with the default job threshold of 3.
         */
        @JvmStatic
        fun mapMessage(tag: String, msg: String) {
            if (isLoggable(3, tag)) {
                Log.d(tag, msg)
            }
        }

        /**
         * Level 6 is Log.ERROR. Both logError overloads use the same check.
         */
        @JvmStatic
        fun logError(tag: String, msg: String) {
            if (isLoggable(6, tag)) {
                Log.e(tag, msg)
            }
        }

        @JvmStatic
        fun logError(tag: String, msg: String, tr: Throwable) {
            if (isLoggable(6, tag)) {
                Log.e(tag, msg, tr)
            }
        }

        /**
         * Counts how often each string occurs in grouping.b, keeping first-seen order. For
         * example, ["A", "B", "A"] gives {A=2, B=1}. Elements are cast to String.
         */
        @JvmStatic
        fun findByCode(grouping: X2.m_2): Map<String, Int> {
            val counts = LinkedHashMap<String, Int>()
            val iterator = grouping.b.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next() as String
                counts[element] = (counts[element] ?: 0) + 1
            }
            return counts
        }

        @JvmStatic
        fun exposeTextLength(exemplar: Long, isPassword: Boolean, inputType: Int, density: Float): Long {
            // By precedence, the limit stays Int.MAX_VALUE unless Q1.a_2.d holds and either
            // isPassword is true or inputType is 2, 4 or 5. Only then is the bound taken from
            // Q1.a_2.h.
            val maxLength =
                if (!isPassword && inputType != 2 && inputType != 4 && inputType != 5 || !Q1.a_2.d(exemplar)) {
                    Int.MAX_VALUE
                } else {
                    Q1.a_2.h(exemplar)
                }
            val current = Q1.a_2.j(exemplar)
            var value = maxLength
            // When the current value already equals the limit, it is used directly. Otherwise
            // RangesKt.coerceIn combines it with the rounded density and the limit.
            if (current != maxLength) {
                val rounded = w0.N_2.l(density)
                value = S2.E_2.m(rounded, Q1.a_2.j(exemplar), maxLength)
            }
            return P.h_2.w(0, value, 0, Q1.a_2.g(exemplar))
        }

        /**
         * Picks the candidate closest to observed, counting both full-string and prefix
         * mismatches. A blank observed or an empty list yields null, and so does a best match that
         * is too far off or too close to the runner-up.
         */
        @JvmStatic
        fun matchSignature(
            observed: String,
            candidates: ArrayList<String>,
            prefixLength: Int,
            maxDistance: Int,
            minGap: Int
        ): AmcSignatureMatch? {
            if (!observed.isBlank() && !candidates.isEmpty()) {
                // Duplicates are removed first, so the same candidate listed twice cannot be its
                // own runner-up.
                val scored = candidates.distinct().map { candidate ->
                    Triple(
                        candidate,
                        mismatchCount(candidate, observed),
                        mismatchCount(candidate.take(prefixLength), observed.take(prefixLength))
                    )
                }
                val ranked = scored.sortedWith(C.J_2(12, B.f_2(17)) as Comparator<Triple<String, Int, Int>>)
                val best = ranked.firstOrNull()
                if (best != null) {
                    val distance = best.second
                    // The best match must be within maxDistance over the full string and differ in
                    // at most one position of the prefix.
                    if (distance <= maxDistance) {
                        val prefixDistance = best.third
                        if (prefixDistance <= 1) {
                            // Reject the best match when the runner-up is too close to it.
                            val runnerUp = ranked.drop(1).firstOrNull()
                            // The best match is accepted when there is no runner-up, the
                            // runner-up's prefix distance differs, or it trails by at least
                            // minGap. For example, distances 2 and 3 with minGap 2 and equal
                            // prefix distances return null.
                            if (runnerUp == null || runnerUp.third != prefixDistance ||
                                runnerUp.second - distance >= minGap
                            ) {
                                return AmcSignatureMatch(best.first, distance)
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * Decodes one value for a tag written by writeValue. The key that follows the value is not
         * read here. Arrays always come back as boxed Array types, and an unknown tag throws
         * IllegalStateException.
         */
        @JvmStatic
        fun readValue(stream: DataInputStream, type: Byte): Serializable? {
            return when (type.toInt()) {
                0 -> null
                1 -> stream.readBoolean()
                2 -> stream.readByte()
                3 -> stream.readInt()
                4 -> stream.readLong()
                5 -> stream.readFloat()
                6 -> stream.readDouble()
                7 -> stream.readUTF()
                // The length Int is read before the elements, matching the size that writeValue
                // writes after the tag.
                8 -> Array(stream.readInt()) { stream.readBoolean() }
                9 -> Array(stream.readInt()) { stream.readByte() }
                10 -> Array(stream.readInt()) { stream.readInt() }
                11 -> Array(stream.readInt()) { stream.readLong() }
                12 -> Array(stream.readInt()) { stream.readFloat() }
                13 -> Array(stream.readInt()) { stream.readDouble() }
                // Each string equal to the sentinel becomes null again.
                14 -> Array<String?>(stream.readInt()) {
                    val part = stream.readUTF()
                    if (part == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else part
                }
                else -> throw IllegalStateException("Unsupported type $type")
            }
        }

        /**
         * Returns the first entry of y.a_2.b whose a equals id, or null when none matches.
         */
        @JvmStatic
        fun findById(id: Int): y.a_2? {
            for (entry in y.a_2.b) {
                if ((entry as y.a_2).a == id) {
                    return entry
                }
            }
            return null
        }

        /**
         * Builds the 24x24 vector on the first call and caches it in outlinedImage, so later calls
         * return the same instance.
         */
        @JvmStatic
        fun outlinedImageIcon(): ImageVector {
            val existing = outlinedImage
            if (existing != null) return existing
            val builder = ImageVector.Builder(
                name = "Outlined.Image",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            // The first subpath traces an inner square from 5 to 19 and then an outer rounded
            // square from 3 to 21, wound in the opposite direction, so the default non-zero fill
            // leaves the inner square empty.
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(19.0f, 5.0f)
                verticalLineToRelative(14.0f)
                lineTo(5.0f, 19.0f)
                lineTo(5.0f, 5.0f)
                horizontalLineToRelative(14.0f)
                moveToRelative(0.0f, -2.0f)
                lineTo(5.0f, 3.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(21.0f, 5.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                // The second subpath is a closed polygon with a base from (6,17) to (18,17) and
                // two raised points at (9,13.14) and (14.14,11.86).
                moveTo(14.14f, 11.86f)
                lineToRelative(-3.0f, 3.87f)
                lineTo(9.0f, 13.14f)
                lineTo(6.0f, 17.0f)
                horizontalLineToRelative(12.0f)
                lineToRelative(-3.86f, -5.14f)
                close()
            }
            val newVector = builder.build()
            outlinedImage = newVector
            return newVector
        }

        /**
         * For non-empty text, the result comes from layout.a when the offset shares its info.d
         * value with the previous or the next offset. Otherwise, and always for empty text, it
         * comes from layout.g.
         */
        @JvmStatic
        fun resolveCursorOffset(layout: E1.J_2, offset: Int): P1.j_2 {
            val lineLayout = layout.a
            val info = layout.b
            val text = lineLayout.a.text
            if (text.isNotEmpty()) {
                val start = info.d(offset)
                // The neighbor checks skip offset - 1 at offset 0 and offset + 1 at the end of the
                // text, so d is only queried inside the text bounds.
                if (offset != 0 && start == info.d(offset - 1) ||
                    offset != text.length && start == info.d(offset + 1)
                ) {
                    return layout.a(offset)
                }
            }
            return layout.g(offset)
        }

        /**
         * Counts position-by-position differences over the shorter length and adds the length
         * difference. This is not an edit distance: "abcd" against "abxde" gives 1 + 1 = 2, but
         * "abc" against "xabc" gives 3 + 1 = 4.
         */
        @JvmStatic
        fun mismatchCount(first: String, second: String): Int {
            val mismatches = first.zip(second).count { it.first != it.second }
            return abs(first.length - second.length) + mismatches
        }
    }
}
