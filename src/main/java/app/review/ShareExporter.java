/*
 * Writes one of two exports into the app's cache directory and offers it through an Android share
 * chooser, with the format chosen by the kind given at construction. Kind 0 turns the
 * ScanDiagnosticEntity list held in the state into an indented JSON array, and rebuilds each row's
 * details from a fixed set of keys. Any other kind writes the AuditEventEntity list as
 * semicolon-separated lines under a header. The list is read from the state only when b() runs, so
 * the export shows the value current at that moment, and every throwable leaves b() unchanged
 * through sneakyThrow.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.backup.AuditEventEntity;
import app.backup.ScanDiagnosticEntity;
import app.exam.RecordComparator;
import app.sqlcipher.DigitSanitizer;
import app.sync.PaddingHelper;
import app.sync.ResultMapper;
import app.sync.SortComparator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

/** Export partagé : écrit un fichier dans le cache et le propose via FileProvider au sélecteur de partage Android. */
public final class ShareExporter implements x3.a_2 {
    /**
     * Only 0 selects the diagnostics JSON; every other value, negative ones included, selects the
     * audit CSV.
     */
    public final int kind;
    public final Context context;
    /**
     * Must hold a List of ScanDiagnosticEntity when kind is 0 and a List of AuditEventEntity
     * otherwise; the casts are unchecked, so a mismatched list fails with ClassCastException once
     * rows are read.
     */
    public final I0.Z_2 state;

    public ShareExporter(Context context, I0.Z_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object b() {
        // The whole body sits in one try so that an IOException from the writer or a JSONException
        // from put can leave this interface method without being declared.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            I0.Z_2 state = this.state;
            switch (kind) {
                case 0:
                    List<ScanDiagnosticEntity> list = (List<ScanDiagnosticEntity>) state.getValue();
                    File file = new File(context.getCacheDir(), "diagnostics-lorvavik-anonymises.json");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "diagnostics");
                    JSONArray jsonArray = new JSONArray();
                    // Rows are written in the iteration order of the list that CollectionsKt.sortedWith returns
                    // for the state's list and RecordComparator(10), which need not be the state's
                    // own order.
                    for (ScanDiagnosticEntity row : (List<ScanDiagnosticEntity>) kotlin.collections.CollectionsKt.sortedWith(list, new RecordComparator(10))) {
                        JSONObject entry = new JSONObject();
                        // Values are copied as stored; with org.json, putting a null value removes
                        // the key, so a null text column yields no key rather than a JSON null.
                        entry.put("createdAt", row.createdAt);
                        entry.put("appVersion", row.appVersion);
                        entry.put("deviceModel", row.deviceModel);
                        entry.put("androidVersion", row.androidVersion);
                        entry.put("imageWidth", row.imageWidth);
                        entry.put("imageHeight", row.imageHeight);
                        entry.put("brightness", row.brightness);
                        entry.put("sharpness", row.sharpness);
                        entry.put("qualityAccepted", row.qualityAccepted);
                        entry.put("markerCount", row.markerCount);
                        entry.put("geometryConfidence", row.geometryConfidence);
                        entry.put("geometryAccepted", row.geometryAccepted);
                        entry.put("perspectiveCorrected", row.perspectiveCorrected);
                        entry.put("rotationDegrees", row.rotationDegrees);
                        entry.put("exemplar", row.exemplar);
                        entry.put("page", row.page);
                        entry.put("analysisDurationMs", row.analysisDurationMs);
                        entry.put("resultStatus", row.resultStatus);
                        JSONObject diagnosticDetails;
                        String detailsJson = row.detailsJson;
                        Object parsed;
                        // Parsing failures never escape: a malformed detailsJson makes the
                        // constructor throw, and the catch replaces parsed with whatever ResultKt.createFailure
                        // returns for that throwable.
                        try {
                            parsed = new JSONObject(detailsJson);
                        } catch (Throwable th) {
                            parsed = kotlin.ResultKt.createFailure(th);
                        }
                        // Ne recopie que les champs de détail attendus ; détails illisibles -> objet vide.
                        if (j3.k_2.a(parsed) == null) {

                            JSONObject source = (JSONObject) parsed;
                            diagnosticDetails = new JSONObject();
                            // Only these eight top-level keys are looked up, so any other key in
                            // the stored details is left out of the export.
                            PaddingHelper.copyText(source, diagnosticDetails, "geometryMessage");
                            PaddingHelper.copyText(source, diagnosticDetails, "source");
                            PaddingHelper.copyNumber(source, diagnosticDetails, "codeConfidence");
                            PaddingHelper.copyText(source, diagnosticDetails, "codeMessage");
                            PaddingHelper.copyNumber(source, diagnosticDetails, "ambiguousCount");
                            PaddingHelper.copyNumber(source, diagnosticDetails, "scoreOn20");
                            PaddingHelper.copyText(source, diagnosticDetails, "errorCode");
                            PaddingHelper.copyText(source, diagnosticDetails, "message");
                            // optJSONArray returns null when the key is missing or is not an
                            // array, and an empty questions array is still written, so this branch
                            // always emits the key.
                            JSONArray questions = source.optJSONArray("questions");
                            JSONArray questionDetails = new JSONArray();
                            if (questions != null) {
                                int length = questions.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject question = questions.optJSONObject(index);
                                    // Elements that are not objects are skipped, so questions
                                    // [{...}, 3, {...}] yields only two sanitised entries.
                                    if (question != null) {
                                        JSONObject sanitised = new JSONObject();
                                        PaddingHelper.copyNumber(question, sanitised, "question");
                                        sanitised.put("selected", PaddingHelper.copyArray(question.optJSONArray("selected")));
                                        sanitised.put("ambiguous", PaddingHelper.copyArray(question.optJSONArray("ambiguous")));
                                        PaddingHelper.copyNumber(question, sanitised, "threshold");
                                        JSONObject fillLevels = question.optJSONObject("fillLevels");
                                        JSONObject filtered = new JSONObject();
                                        if (fillLevels != null) {
                                            Iterator<String> iterator = fillLevels.keys();
                                            if (iterator != null) {
                                                while (iterator.hasNext()) {
                                                    String key = iterator.next();
                                                    Object value = fillLevels.opt(key);
                                                    if (value != null) {
                                                        // Only numeric fill levels survive:
                                                        // {"A":0.82,"B":"x","C":null} becomes {"A":0.82},
                                                        // because neither the string nor JSONObject.NULL is
                                                        // a Number.
                                                        if (!(value instanceof Number)) {
                                                            value = null;
                                                        }
                                                        if (value != null) {
                                                            filtered.put(key, value);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        sanitised.put("fillLevels", filtered);
                                        questionDetails.put(sanitised);
                                    }
                                }
                            }
                            diagnosticDetails.put("questions", questionDetails);
                        } else {
                            diagnosticDetails = new JSONObject();
                        }
                        // Every entry carries a details object, either filtered or empty, so
                        // readers never need to test for the key.
                        entry.put("details", diagnosticDetails);
                        jsonArray.put(entry);
                    }
                    String string = jsonArray.toString(2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    kotlin.io.FilesKt.writeText(file, string, Charsets.UTF_8);
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/json");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in the
                    // chooser read the content Uri of the cache file.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Exporter les diagnostics LorvaVik"));
                    return unit;
                default:
                    List<AuditEventEntity> list2 = (List<AuditEventEntity>) state.getValue();
                    // A FileOutputStream opened without append truncates this fixed file, so each
                    // export replaces the previous journal.
                    File file2 = new File(context.getCacheDir(), "journal-tracabilite-lorvavik.csv");
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file2), charset);
                    BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
                    try {
                        // Six header columns, whose order must match the six values joined for
                        // each row below.
                        bufferedWriter.append("date;session;type_entite;identifiant;action;description").append('\n');
                        for (AuditEventEntity row2 : (List<AuditEventEntity>) kotlin.collections.CollectionsKt.sortedWith(list2, new SortComparator(8))) {
                            // Only the summary and entityId pass through DigitSanitizer.sanitize;
                            // createdAt, sessionId, entityType and action are written as they are.
                            String csvSafe = DigitSanitizer.sanitize(row2.summary);
                            bufferedWriter.append(k3.o_2.C0(kotlin.collections.ArraysKt.asList(new String[]{String.valueOf(row2.createdAt), row2.sessionId, row2.entityType, DigitSanitizer.sanitize(row2.entityId), row2.action, csvSafe}), ";", null, null, new ResultMapper(7), 30)).append('\n');
                        }
                    } catch (Throwable th) {
                        // On any failure, the writer and the throwable go to
                        // CloseableKt.closeFinally in the finally block, and then the original
                        // throwable propagates.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(bufferedWriter, th);
                        }
                    }
                    // Closing flushes the 8192-character buffer, and this must happen before the
                    // Uri is shared, or the receiver could read a partial file.
                    bufferedWriter.close();
                    Uri uri2 = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file2);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/csv");
                    intent2.putExtra("android.intent.extra.STREAM", uri2);
                    intent2.addFlags(1);
                    context.startActivity(Intent.createChooser(intent2, "Exporter le journal LorvaVik"));
                    return unit;
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns normally; the throw in front only lets the compiler treat
            // this statement as the end of the path.
            throw sneakyThrow(th2);
        }
    }

    /** Relance l'exception telle quelle sans la déclarer. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and a checked exception passes
        // through without being wrapped.
        throw (T) thrown;
    }
}
