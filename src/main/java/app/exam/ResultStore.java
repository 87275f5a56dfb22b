/*
 * Persists corrected copies as one JSON array under "copies" in a preferences file chosen per
 * prefix. Each element carries the scores, counters, student code, annotated file names and
 * per-answer responses of one CorrectedCopy. loadCopies rebuilds the list and saveCopies writes it
 * back under the same field names, so both must change together. Fields read with get methods are
 * required, and any failure discards the whole list, while opt fields tolerate records written
 * without them.
 */
package app.exam;

import S2.E_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultStore {
    public final SharedPreferences prefs;
    
    public ResultStore(final Context context, final String prefix) {
        SharedPreferences results;
        results = context.getSharedPreferences(kotlin.jvm.internal.Intrinsics.stringPlus("lorvavik_results", prefix), 0);
        this.prefs = results;
    }
    
    public final List loadCopies() {
        final kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Object result;
        try {
            final String string2 = this.prefs.getString("copies", "[]");
            final JSONArray array = new JSONArray(string2);
            final D3.b_2 range = E_2.Q(0, array.length());
            final ArrayList copies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            // result points at the list before the loop, but any exception replaces it with the
            // failure, so a half-built list is never returned.
            result = copies;
            final Iterator it = range.iterator();
            while (((D3.c_2) it).i) {
                final JSONObject jsonObject = array.getJSONObject(((D3.c_2) it).nextInt());
                // Every value read with a get method here is required: a missing key or a value of
                // the wrong type throws, and the whole stored list loads as emptyList.
                final long id = jsonObject.getLong("id");
                final String string3 = jsonObject.getString("examId");
                final String string4 = jsonObject.getString("examTitle");
                final int exemplar = jsonObject.getInt("exemplar");
                final double scoreOn20 = jsonObject.getDouble("scoreOn20");
                final double rawScore = jsonObject.getDouble("rawScore");
                final double maximumScore = jsonObject.getDouble("maximumScore");
                final int correctCount = jsonObject.getInt("correctCount");
                final int totalQuestions = jsonObject.getInt("totalQuestions");
                final int ambiguousCount = jsonObject.getInt("ambiguousCount");
                final boolean definitive = jsonObject.getBoolean("definitive");
                final int scannedPages = jsonObject.getInt("scannedPages");
                final long createdAt = jsonObject.getLong("createdAt");
                String studentCode = jsonObject.optString("studentCode");
                ArrayList responses = null;
                // A null code is dropped by JSONObject.put when saving, so it comes back from
                // optString as an empty string and reaches this check. Whenever StringsKt.isBlank holds,
                // the code is normalised to null.
                if (kotlin.text.StringsKt.isBlank(studentCode)) {
                    studentCode = null;
                }
                // Records saved without this flag load as not manually reviewed.
                final boolean optBoolean = jsonObject.optBoolean("manuallyReviewed", false);
                final JSONArray files = jsonObject.optJSONArray("annotatedFiles");
                ArrayList annotated;
                if (files != null) {
                    final D3.b_2 filesRange = E_2.Q(0, files.length());
                    annotated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filesRange, 10));
                    final Iterator it2 = filesRange.iterator();
                    while (((D3.c_2) it2).i) {
                        annotated.add(files.getString(((D3.c_2) it2).nextInt()));
                    }
                } else {
                    annotated = null;
                }
                // An absent array gives the shared emptyList rather than a new list.
                final List annotatedFiles = annotated == null ? emptyList : annotated;
                final JSONArray responseArray = jsonObject.optJSONArray("responses");
                if (responseArray != null) {
                    final D3.b_2 responsesRange = E_2.Q(0, responseArray.length());
                    responses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responsesRange, 10));
                    final Iterator it3 = responsesRange.iterator();
                    while (((D3.c_2) it3).i) {
                        final JSONObject index = responseArray.getJSONObject(((D3.c_2) it3).nextInt());
                        final int question = index.getInt("question");
                        final int answer = index.getInt("answer");
                        final boolean selected = index.optBoolean("selected");
                        final boolean optBoolean2 = index.optBoolean("expected");
                        final boolean optBoolean3 = index.optBoolean("ambiguous");
                        // optDouble returns NaN for a missing key, so an absent fillLevel or
                        // decisionThreshold becomes Float.NaN. The per-response booleans default
                        // to false.
                        final float n = (float)index.optDouble("fillLevel");
                        final float n2 = (float)index.optDouble("decisionThreshold");
                        final boolean reviewed = index.optBoolean("manuallyReviewed");
                        responses.add(new PersistedResponse(question, answer, selected, optBoolean2, optBoolean3, n, n2, reviewed));
                    }
                }
                final List responseList = responses == null ? emptyList : responses;
                // Arguments follow the CorrectedCopy constructor order, using the normalised
                // studentCode and the defaulted lists.
                copies.add(new CorrectedCopy(id, string3, string4, exemplar, scoreOn20, rawScore, maximumScore, correctCount, totalQuestions, ambiguousCount, definitive, scannedPages, createdAt, studentCode, optBoolean, annotatedFiles, responseList));
            }
        } catch (final Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
    }
    
    /**
     * Replaces the whole stored array with the given list, whose elements must all be
     * CorrectedCopy or the cast throws ClassCastException.
     */
    public final void saveCopies(final List list) throws JSONException {
        final JSONArray jSONArray = new JSONArray();
        for (final Object next : list) {
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", ((CorrectedCopy)next).id);
            jSONObject.put("examId", (Object)((CorrectedCopy)next).examId);
            jSONObject.put("examTitle", (Object)((CorrectedCopy)next).examTitle);
            jSONObject.put("exemplar", ((CorrectedCopy)next).exemplar);
            // JSONObject.put rejects NaN and infinite doubles with JSONException, which aborts the
            // save before anything is written.
            jSONObject.put("scoreOn20", ((CorrectedCopy)next).scoreOn20);
            jSONObject.put("rawScore", ((CorrectedCopy)next).rawScore);
            jSONObject.put("maximumScore", ((CorrectedCopy)next).maximumScore);
            jSONObject.put("correctCount", ((CorrectedCopy)next).correctCount);
            jSONObject.put("totalQuestions", ((CorrectedCopy)next).totalQuestions);
            jSONObject.put("ambiguousCount", ((CorrectedCopy)next).ambiguousCount);
            jSONObject.put("definitive", ((CorrectedCopy)next).definitive);
            jSONObject.put("scannedPages", ((CorrectedCopy)next).scannedPages);
            jSONObject.put("createdAt", ((CorrectedCopy)next).createdAt);
            jSONObject.put("studentCode", (Object)((CorrectedCopy)next).studentCode);
            jSONObject.put("manuallyReviewed", ((CorrectedCopy)next).manuallyReviewed);
            // The file names are copied into a new JSONArray built from the list.
            jSONObject.put("annotatedFiles", (Object)new JSONArray(((CorrectedCopy)next).annotatedFiles));
            final JSONArray jSONArray2 = new JSONArray();
            final Iterator iterator2 = ((CorrectedCopy)next).responses.iterator();
            while (iterator2.hasNext()) {
                final PersistedResponse response = (PersistedResponse)iterator2.next();
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("question", response.question);
                jsonObject2.put("answer", response.answer);
                jsonObject2.put("selected", response.selected);
                jsonObject2.put("expected", response.expected);
                jsonObject2.put("ambiguous", response.ambiguous);
                // The float widens to double, so 0.7f is written as 0.699999988079071 and narrows
                // back to 0.7f on load.
                jsonObject2.put("fillLevel", response.fillLevel);
                jsonObject2.put("decisionThreshold", response.decisionThreshold);
                jsonObject2.put("manuallyReviewed", response.manuallyReviewed);
                jSONArray2.put((Object)jsonObject2);
            }
            jSONObject.put("responses", (Object)jSONArray2);
            jSONArray.put((Object)jSONObject);
        }
        // The array is stored as one string and committed with apply, which updates memory at once
        // and writes to disk asynchronously.
        this.prefs.edit().putString("copies", jSONArray.toString()).apply();
    }
}
