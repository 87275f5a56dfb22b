/*
 * Sections of the bottom bar; NavigationHost and NavigationEntry compare them by ordinal in their
 * change checks.
 */
package app.navigation;

public enum NavSection {
    HOME, REVIEW, SCAN, COPIES, SETTINGS;
}
