/*
 * Lists the account states; in this code only TRIAL and ACTIVE can grant access.
 */
package app.account;

public enum EntitlementStatus {
    UNCONFIGURED, SIGNED_OUT, PENDING_VERIFICATION, TRIAL_DEVICE_USED,
    TRIAL, ACTIVE, GRACE_PERIOD, EXPIRED, SUSPENDED, REVOKED,
}
