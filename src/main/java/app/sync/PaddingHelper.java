/*
 * JSON field copying for the anonymised diagnostics export (ShareExporter kind 0): only the named
 * key is copied, and only when it holds the expected kind of value, so nothing else of a stored
 * details object reaches the shared file. Texts pass through DigitSanitizer, so a run of 8 to 32
 * digits (a student number read on a sheet, for instance) is masked as in the audit journal.
 */
package app.sync;

import app.sqlcipher.DigitSanitizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaddingHelper {
    private PaddingHelper() {
    }

    /** Copies source[key] into target when it is a string (digit runs masked); anything else is left out. */
    public static void copyText(JSONObject source, JSONObject target, String key) throws JSONException {
        Object value = source.opt(key);
        if (value instanceof String) {
            target.put(key, DigitSanitizer.sanitize((String) value));
        }
    }

    /** Copies source[key] into target when it is a number; anything else is left out. */
    public static void copyNumber(JSONObject source, JSONObject target, String key) throws JSONException {
        Object value = source.opt(key);
        if (value instanceof Number) {
            target.put(key, value);
        }
    }

    /** A new array holding only the numbers of values, in order; null gives an empty array. */
    public static JSONArray copyArray(JSONArray values) {
        JSONArray numbers = new JSONArray();
        if (values != null) {
            for (int index = 0; index < values.length(); index++) {
                Object value = values.opt(index);
                if (value instanceof Number) {
                    numbers.put(value);
                }
            }
        }
        return numbers;
    }
}
