/*
 * Two levels of anomaly severity, stored on each CopyAnomaly.
 */
package app.exam;

public enum Severity {
    WARNING,
    CRITICAL;
}
