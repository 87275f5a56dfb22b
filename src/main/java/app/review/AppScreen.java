/*
 * Lists every screen the app can show, from home and sessions through imports, scans and results
 * to settings.
 */
package app.review;

public enum AppScreen {
    HOME,
    SESSIONS,
    NEW_SESSION,
    SESSION_READY,
    SESSION_MANAGE,
    BACKUPS,
    IMPORT,
    STUDENTS,
    COPIES,
    COPY_EDIT,
    ANOMALIES,
    SCAN,
    DOCUMENT_IMPORT,
    PDF_IMPORT_REVIEW,
    RESULT,
    SETTINGS,
    SUBSCRIPTION,
    AUDIT,
    DIAGNOSTICS
}
