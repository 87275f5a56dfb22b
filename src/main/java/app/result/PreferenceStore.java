/*
 * The account client's token store (AccountApiClient.tokenStore, also read as preferenceStore):
 * the access and refresh tokens of the signed-in session, the order id and checkout URL of the
 * last payment started on this phone, and the installation id that licence tokens are bound to.
 * All live in the private preferences file lorvavik_billing_auth, where EntitlementStore creates
 * and reads the same installation_id, so both always agree on it. clear and invalidate never
 * remove the installation id.
 */
package app.result;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Jetons de session et identifiant d'installation du client de compte. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(final Context context) {
        prefs = context.getApplicationContext()
            .getSharedPreferences("lorvavik_billing_auth", Context.MODE_PRIVATE);
    }

    /** The stored value of key, or null. */
    public String read(final String key) {
        return prefs.getString(key, null);
    }

    public void putString(final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Stores both tokens of a new session together. */
    public void saveTokens(final String accessToken, final String refreshToken) {
        prefs.edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", refreshToken)
            .apply();
    }

    public void saveSession(final String accessToken, final String refreshToken) {
        saveTokens(accessToken, refreshToken);
    }

    /** Signs this phone out: both tokens and the pending checkout go. */
    public void clear() {
        prefs.edit()
            .remove("access_token")
            .remove("refresh_token")
            .remove("pending_order_id")
            .remove("pending_checkout_url")
            .apply();
    }

    public void clearSession() {
        clear();
    }

    /** The server ended the session (for example after an email change): both tokens go. */
    public void invalidate() {
        prefs.edit().remove("access_token").remove("refresh_token").apply();
    }

    /** The random id of this installation, created once, the same one EntitlementStore uses. */
    public String getInstallationId() {
        synchronized (PreferenceStore.class) {
            String stored = prefs.getString("installation_id", null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString("installation_id", stored).apply();
            }
            return stored;
        }
    }
}
