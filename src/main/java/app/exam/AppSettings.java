/*
 * Immutable snapshot of the user settings: app lock, diagnostics, automatic capture, diagnostic
 * retention in days and theme mode. SettingsStore builds it from preferences and writes it back.
 * Changes are made by building a new instance through copy$default rather than by mutation.
 */
package app.exam;

import app.util.HashUtils;

import app.task.ComposeHelper;

public final class AppSettings {
    public final boolean appLockEnabled;
    public final boolean diagnosticsEnabled;
    public final boolean automaticCapture;
    /**
     * The constructor accepts any value; SettingsStore passes it through E_2.m with bounds 7 and
     * 365 on load and save.
     */
    public final int retentionDays;
    /**
     * Must be non-null, since hashCode calls themeMode.hashCode().
     */
    public final ThemeMode themeMode;
    
    public AppSettings(final boolean appLockEnabled, final boolean diagnosticsEnabled, final boolean automaticCapture, final int retentionDays, final ThemeMode themeMode) {
        super();
        this.appLockEnabled = appLockEnabled;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.automaticCapture = automaticCapture;
        this.retentionDays = retentionDays;
        this.themeMode = themeMode;
    }
    
    /**
     * A set bit in the mask keeps the existing value and a clear bit takes the argument: 0x1 app
     * lock, 0x2 diagnostics, 0x4 capture, 0x8 retention, 0x10 theme. For example, mask 0x1E with b
     * true returns a copy differing only in appLockEnabled. Mask 0x1F returns an equal copy
     * whatever the arguments.
     */
    public static AppSettings copy$default(final AppSettings appSettings, final boolean b, final boolean b2, final boolean b3, final int n, final ThemeMode obj, final int n2) {
        final boolean appLockEnabled = (n2 & 0x1) != 0 ? appSettings.appLockEnabled : b;
        final boolean diagnosticsEnabled = (n2 & 0x2) != 0 ? appSettings.diagnosticsEnabled : b2;
        final boolean automaticCapture = (n2 & 0x4) != 0 ? appSettings.automaticCapture : b3;
        final int retentionDays = (n2 & 0x8) != 0 ? appSettings.retentionDays : n;
        final ThemeMode themeMode = (n2 & 0x10) != 0 ? appSettings.themeMode : obj;
        return new AppSettings(appLockEnabled, diagnosticsEnabled, automaticCapture, retentionDays, themeMode);
    }
    
    public final boolean getAutomaticCapture() {
        return this.automaticCapture;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSettings)) {
            return false;
        }
        final boolean appLockEnabled = this.appLockEnabled;
        final AppSettings appSettings = (AppSettings)o;
        if (appLockEnabled != appSettings.appLockEnabled) {
            return false;
        }
        if (this.diagnosticsEnabled != appSettings.diagnosticsEnabled) {
            return false;
        }
        if (this.automaticCapture != appSettings.automaticCapture) {
            return false;
        }
        if (this.retentionDays != appSettings.retentionDays) {
            return false;
        }
        if (this.themeMode != appSettings.themeMode) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the three booleans, retentionDays and themeMode with multiplier 31, starting
        // from Boolean.hashCode(appLockEnabled) * 31. Enum hashes are identity based, so this
        // value is only stable within one process.
        return this.themeMode.hashCode() + ComposeHelper.mixInt(this.retentionDays, HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(this.appLockEnabled) * 31, 31, this.diagnosticsEnabled), 31, this.automaticCapture), 31);
    }
    
    @Override
    public final String toString() {
        final boolean appLockEnabled = this.appLockEnabled;
        final boolean diagnosticsEnabled = this.diagnosticsEnabled;
        final boolean automaticCapture = this.automaticCapture;
        final int retentionDays = this.retentionDays;
        final ThemeMode themeMode = this.themeMode;
        final StringBuilder stringBuilder = new StringBuilder("AppSettings(appLockEnabled=");
        stringBuilder.append(appLockEnabled);
        stringBuilder.append(", diagnosticsEnabled=");
        stringBuilder.append(diagnosticsEnabled);
        stringBuilder.append(", automaticCapture=");
        stringBuilder.append(automaticCapture);
        // The label says diagnosticRetentionDays, matching the preference key rather than the
        // field name.
        stringBuilder.append(", diagnosticRetentionDays=");
        stringBuilder.append(retentionDays);
        stringBuilder.append(", themeMode=");
        stringBuilder.append(themeMode);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
