/*
 * Theme choice stored by SettingsStore under its constant name; the order SYSTEM, LIGHT, DARK is
 * the ordinal order the theme root switches on. entries lists the constants in that order, as a
 * Kotlin enum exposes them.
 */
package app.exam;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final kotlin.enums.EnumEntries<ThemeMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
