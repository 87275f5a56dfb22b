/*
 * Reads and writes the single AppSettings instance in one fixed preferences file whose name,
 * unlike the other stores, does not depend on a prefix. Absent keys fall back to defaults: lock
 * off, diagnostics on, automatic capture off, 90 retention days and the SYSTEM theme.
 */
package app.exam;

import S2.E_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

public final class SettingsStore {
    public final SharedPreferences prefs;
    
    public SettingsStore(final Context context) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("lorvavik_settings", 0);
        this.prefs = prefs;
    }
    
    public final AppSettings loadSettings() {
        final SharedPreferences prefs = this.prefs;
        final boolean boolean1 = prefs.getBoolean("app_lock_enabled", false);
        final boolean boolean2 = prefs.getBoolean("diagnostics_enabled", true);
        final boolean boolean3 = prefs.getBoolean("automatic_capture", false);
        // The stored day count goes through E_2.m with bounds 7 and 365 here and again in
        // saveSettings.
        final int min = kotlin.ranges.RangesKt.coerceIn(prefs.getInt("diagnostic_retention_days", 90), 7, 365);
        Object found = null;
        final String string = prefs.getString("theme_mode", null);
        final Iterator entries = ThemeMode.entries.iterator();
        // The theme is matched by exact constant name. A missing key or an unknown name leaves
        // found null, which becomes SYSTEM.
        while (entries.hasNext()) {
            final Object obj2 = entries.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((ThemeMode) obj2).name(), string)) {
                found = obj2;
                break;
            }
        }
        final ThemeMode themeMode = (ThemeMode) found;
        return new AppSettings(boolean1, boolean2, boolean3, min, themeMode == null ? ThemeMode.SYSTEM : themeMode);
    }
    
    public final void saveSettings(final AppSettings settings) {
        final int coerceIn = kotlin.ranges.RangesKt.coerceIn(settings.retentionDays, 7, 365);
        // All five keys go into one editor and one apply, so they are written together.
        this.prefs.edit().putBoolean("app_lock_enabled", settings.appLockEnabled).putBoolean("diagnostics_enabled", settings.diagnosticsEnabled).putBoolean("automatic_capture", settings.automaticCapture).putInt("diagnostic_retention_days", coerceIn).putString("theme_mode", settings.themeMode.name()).apply();
    }
}
