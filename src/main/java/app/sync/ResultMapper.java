/*
 * A function object whose kind selects one of many unrelated mappings. They stringify values, run
 * fixed SQL against the sessions, subjects and metadata tables, and quote cells and rows with
 * semicolon separators. Others format key=value pairs, mask matched text and set semantics
 * properties. Kinds 15 and 22 create kind 20 and 21 mappers as their cell formatters, and kind 0
 * creates another kind 0. Every case runs inside one try that rethrows any Throwable unchecked.
 */
package app.sync;

import F.J0_2;

import app.backup.SessionEntity;
import app.manifest.AnomalyBox;
import app.manifest.BlockData;
import app.review.AmcScreensKt;
import app.review.AppScreen;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultMapper implements x3.c_2 {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    Object object = input;
                    // Arrays go to k3.m_2.i0 with a new kind 0 mapper and 25; any other value,
                    // null included, goes through String.valueOf, so null yields the text null.
                    return object instanceof Object[] ? k3.m_2.i0((Object[]) object, new ResultMapper(0), 25) : String.valueOf(object);
                }
                case 1:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) input, "it");
                    return kotlin.Unit.INSTANCE;
                case 2: {
                    SQLiteStatement statement = (SQLiteStatement) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "it");
                    // step is the same call the loops below use to step to the next row, so this
                    // reports whether a row was available.
                    return statement.step();
                }
                case 3: {
                    SQLiteStatement statement = (SQLiteStatement) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "statement");
                    kotlin.collections.builders.SetBuilder list = new kotlin.collections.builders.SetBuilder();
                    // Column 0 of every row is narrowed with an (int) cast, which keeps only the
                    // low 32 bits of larger values.
                    while (statement.step()) {
                        list.add((int) statement.getLong(0));
                    }
                    return kotlin.collections.SetsKt.build(list);
                }
                case 4: {
                    Object obj = input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                    kotlin.random.Random.Default.getClass();
                    // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up
                    // to 2147483647, Integer.MAX_VALUE, never below 65536 and never overflowing.
                    return B3.e_2.h.a().nextInt(2147418112) + 65536;
                }
                case 5:
                    return input instanceof J3.y_2 ? (J3.y_2) input : null;
                case 6: {
                    J0_2 j0 = (J0_2) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(j0, "it");
                    return j0.i;
                }
                case 7: {
                    String text = (String) input;
                    // Null becomes an empty string, inner quotes are doubled and the whole text is
                    // wrapped in quotes; for example a"b becomes "a""b".
                    return q.M_2.i("\"", kotlin.text.StringsKt.replace(text == null ? "" : text, "\"", "\"\"", false), "\"");
                }
                case 8: {
                    Object appScreen = input;
                    // True only when mapActionToStep returns a step for the screen.
                    boolean bl = AmcScreensKt.mapActionToStep((AppScreen) appScreen) == null;
                    return !bl;
                }
                case 9: {
                    a1.b_2 value = (a1.b_2) input;
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    // Column indexes are looked up by name once before the loop; the text columns
                    // and closedAt map SQL NULL to null, while createdAt and updatedAt are read as
                    // plain longs.
                    SQLiteStatement list = ((SQLiteConnection) input).prepare("SELECT * FROM sessions ORDER BY updatedAt DESC");
                    try {
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "id");
                        int subjectIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "subjectId");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "name");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "createdAt");
                        int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "updatedAt");
                        int closedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(list, "closedAt");
                        ArrayList arrayList = new ArrayList();
                        while (list.step()) {
                            String id = list.isNull(idIndex) ? null : list.getText(idIndex);
                            String subjectId = list.isNull(subjectIdIndex) ? null : list.getText(subjectIdIndex);
                            String name = list.isNull(nameIndex) ? null : list.getText(nameIndex);
                            long l = list.getLong(createdAtIndex);
                            long l2 = list.getLong(updatedAtIndex);
                            Long closedAt = list.isNull(closedAtIndex) ? null : Long.valueOf(list.getLong(closedAtIndex));
                            arrayList.add(new SessionEntity(id, subjectId, name, l, l2, closedAt));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when reading a row
                        // throws.
                        list.close();
                    }
                }
                case 11: {
                    // Removes subjects that no session refers to; a single step call executes the
                    // statement, and no rows are read.
                    SQLiteStatement list = ((SQLiteConnection) input).prepare("DELETE FROM subjects WHERE id NOT IN (SELECT DISTINCT subjectId FROM sessions)");
                    try {
                        list.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        list.close();
                    }
                }
                case 12: {
                    SQLiteStatement list = ((SQLiteConnection) input).prepare("SELECT id FROM sessions");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (list.step()) {
                            boolean isNull = list.isNull(0);
                            String id = isNull ? null : list.getText(0);
                            arrayList.add(id);
                        }
                        return arrayList;
                    } finally {
                        list.close();
                    }
                }
                case 13: {
                    SQLiteStatement list = ((SQLiteConnection) input).prepare("SELECT value FROM database_metadata WHERE `key` = ?");
                    try {
                        // Binds the fixed key to parameter 1; no matching row or a NULL value both
                        // give null.
                        list.bindText(1, "shared_preferences_snapshot_v1");
                        String value = (list.step() && !list.isNull(0)) ? list.getText(0) : null;
                        return value;
                    } finally {
                        list.close();
                    }
                }
                case 14:
                    return b0.h_2.b;
                case 15: {
                    List list = (List) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "row");
                    // Joins a row's cells with semicolons, escaping each cell with the kind 20
                    // rule.
                    return k3.o_2.C0(list, ";", null, null, new ResultMapper(20), 30);
                }
                case 16: {
                    Map.Entry entry = (Map.Entry) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    // Backslashes are escaped before quotes, so the backslashes added in front of
                    // quotes are not doubled a second time.
                    String escaped = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(value, "\\", "\\\\", false), "\"", "\\\"", false);
                    // Values containing a comma or whitespace are wrapped in quotes.
                    boolean needsQuotes = false;
                    int i = 0;
                    while (i < escaped.length()) {
                        char c = escaped.charAt(i);
                        if (c == ',' || kotlin.text.CharsKt.isWhitespace(c)) {
                            needsQuotes = true;
                            break;
                        }
                        i = i + 1;
                    }
                    // For example key mode with value on hold gives mode="on hold", while value on
                    // gives mode=on.
                    return needsQuotes ? key + "=\"" + escaped + "\"" : key + "=" + escaped;
                }
                case 17: {
                    BlockData blockData = (BlockData) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockData, "it");
                    // Kinds 17 and 18 are the same: both return k3.o_2.o0 of the block's items.
                    return k3.o_2.o0(blockData.boxes);
                }
                case 18: {
                    BlockData blockData = (BlockData) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockData, "it");
                    return k3.o_2.o0(blockData.boxes);
                }
                case 19: {
                    AnomalyBox anomalyBox = (AnomalyBox) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anomalyBox, "it");
                    // Packs the box's question and answer into one kotlin.Pair.
                    return new kotlin.Pair(anomalyBox.question, anomalyBox.answer);
                }
                case 20: {
                    String text = (String) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    int i = 0;
                    while (i < text.length()) {
                        char c = text.charAt(i);
                        // Quoting happens only when the cell holds a separator, quote or line
                        // break; then quotes are doubled and CR and LF become spaces, so a;b
                        // becomes "a;b".
                        if (c == ';' || c == '\"' || c == '\r' || c == '\n') {
                            text = q.M_2.i("\"", kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text, "\"", "\"\"", false), "\r", " ", false), "\n", " ", false), "\"");
                            break;
                        }
                        ++i;
                    }
                    return text;
                }
                case 21: {
                    String text = (String) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    // Unlike kind 20, line breaks are turned into spaces first in every cell, so a
                    // cell whose only special character was a newline stays unquoted, e.g. a,
                    // newline, b gives a b.
                    String singleLine = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text, "\r", " ", false), "\n", " ", false);
                    int i = 0;
                    while (i < singleLine.length()) {
                        char c = singleLine.charAt(i);
                        if (c == ';' || c == '\"') {
                            singleLine = q.M_2.i("\"", kotlin.text.StringsKt.replace(singleLine, "\"", "\"\"", false), "\"");
                            break;
                        }
                        ++i;
                    }
                    return singleLine;
                }
                case 22: {
                    List list = (List) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "row");
                    // Same row join as kind 15, but each cell uses the kind 21 rule.
                    return k3.o_2.C0(list, ";", null, null, new ResultMapper(21), 30);
                }
                case 23: {
                    String text = (String) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    // Negates StringsKt.isBlank for the text.
                    return !kotlin.text.StringsKt.isBlank(text);
                }
                case 24: {
                    kotlin.text.MatchResult regexMatch = (kotlin.text.MatchResult) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regexMatch, "match");
                    String string = regexMatch.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "group(...)");
                    // Masks all but the last three characters, with at least one bullet.
                    int hidden = string.length() - 3;
                    // For example a 7-character match gives 4 bullets; a 2-character match gives
                    // -1, raised to 1 bullet, before StringsKt.takeLast(3, string) is appended.
                    int n = hidden >= 1 ? hidden : 1;
                    return A.g_2.m(kotlin.text.StringsKt.repeat("\u2022", n), kotlin.text.StringsKt.takeLast(string, 3));
                }
                case 25:
                    ((Boolean) input).booleanValue();
                    return kotlin.Unit.INSTANCE;
                case 26: {
                    B1.j_2 semanticsScope = (B1.j_2) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Kinds 26 and 27 make the same B1.t_2.f call with 0.
                    B1.t_2.f(semanticsScope, 0);
                    return kotlin.Unit.INSTANCE;
                }
                case 27: {
                    B1.j_2 semanticsScope = (B1.j_2) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    B1.t_2.f(semanticsScope, 0);
                    return kotlin.Unit.INSTANCE;
                }
                case 28: {
                    B1.j_2 semanticsScope = (B1.j_2) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Sets the fixed French label through B1.t_2.e.
                    B1.t_2.e(semanticsScope, "Capturer maintenant");
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    B1.j_2 semanticsScope = (B1.j_2) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    kotlin.reflect.KProperty[] properties = B1.t_2.a;
                    B1.r_2 key = B1.r_2.h;
                    // Reached by every kind not listed above; stores the unit value under
                    // B1.r_2.h.
                    semanticsScope.e(key, kotlin.Unit.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves g as the same object with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the statement calls on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
