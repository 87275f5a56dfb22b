/*
 * The protected capabilities of the app: each names one kind of work that only an account with a
 * granted licence may do (the gate, CapabilityGate, decides). Callers also name this enum Feature.
 */
package app.account;

public enum StepAction {
    CREATE_SESSION,
    DELETE_COPY,
    IMPORT_SUBJECT,
    MANAGE_BACKUPS,
    MANAGE_ROSTER,
    MANAGE_SESSION,
    SCAN_OR_IMPORT_COPY,
    MODIFY_COPY,
    RESOLVE_ANOMALY
}
