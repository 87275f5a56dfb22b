/*
 * Persists anomaly decisions as one JSON object under "decisions" in a preferences file chosen per
 * prefix; each key maps to an object with status, note and updatedAt. loadDecisions rebuilds a map
 * of AnomalyDecision values, and saveDecisions serializes such a map back, replacing everything
 * stored. Statuses are written with name() and read with valueOf, so they survive a save and load.
 */
package app.exam;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnomalyDecisionStore {
    public final SharedPreferences prefs;
    
    public AnomalyDecisionStore(final Context context, final String prefix) {
        SharedPreferences anomalyDecisions;
        anomalyDecisions = context.getSharedPreferences(kotlin.jvm.internal.Intrinsics.stringPlus("lorvavik_anomalies", prefix), 0);
        this.prefs = anomalyDecisions;
    }
    
    public final Map loadDecisions() {
        final String decisions = "{}";
        Object result;
        try {
            String string2;
            final JSONObject jSONObject = new JSONObject((string2 = this.prefs.getString("decisions", "{}")) != null ? string2 : decisions);
            final Iterator<String> keys = jSONObject.keys();
            // Keys are walked as a sequence and inserted into a LinkedHashMap, so the map keeps
            // the order in which JSONObject.keys returned them.
            final kotlin.sequences.Sequence keySequence = F3.j_2.U(keys);
            final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            result = linkedHashMap;
            for (final Iterator iterator = ((kotlin.sequences.ConstrainedOnceSequence) keySequence).iterator(); iterator.hasNext();) {
                final String s = (String) iterator.next();
                // A key whose value is not a JSON object throws here and, unlike a bad status,
                // discards the whole map.
                final JSONObject obj3 = jSONObject.getJSONObject(s);
                Object failure;
                try {
                    final String string = obj3.getString("status");
                    failure = ReviewStatus.valueOf(string);
                } catch (Throwable e6) {
                    failure = kotlin.ResultKt.createFailure(e6);
                }
                // Unknown statuses fall back to review
                if (failure instanceof kotlin.Result.Failure) {
                    failure = ReviewStatus.TO_REVIEW;
                }
                final String note = obj3.optString("note");
                // Missing fields default to an empty note and an updatedAt of 0.
                final long updatedAt = obj3.optLong("updatedAt", 0L);
                linkedHashMap.put(s, new AnomalyDecision((ReviewStatus) failure, note, updatedAt));
            }
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        return (Map) (result instanceof kotlin.Result.Failure ? kotlin.collections.MapsKt.emptyMap() : result);
    }
    
    public final void saveDecisions(final Map input) throws JSONException {
        final JSONObject jSONObject = new JSONObject();
        final Iterator iterator = input.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final AnomalyDecision decision = (AnomalyDecision) entry.getValue();
            // A null note makes JSONObject.put remove the "note" key, which later loads read back
            // as an empty string.
            jSONObject.put((String) entry.getKey(), new JSONObject().put("status", decision.status.name()).put("note", decision.note).put("updatedAt", decision.updatedAt));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        this.prefs.edit().putString("decisions", jSONObject.toString()).apply();
    }
}
