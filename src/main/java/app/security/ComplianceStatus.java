/*
 * Four compliance states from Unknown to NotFixed, with no fields or behaviour.
 */
package app.security;

public enum ComplianceStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed;

    private ComplianceStatus() {
    }
}
