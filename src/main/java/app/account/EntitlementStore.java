/*
 * Persists an EntitlementSnapshot field by field into one private SharedPreferences file and owns
 * a random per-installation id kept in a second file. The id is created once in the constructor.
 * Before a granting object may be written, saveSnapshot checks the licence token against that id.
 * clear empties only the first file, so the installation id survives it.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import collections.ArrayUtils;
import checks.RuntimeChecks;

/** Persistance locale de l'état d'abonnement. */
public final class EntitlementStore {

    public final SharedPreferences prefs;
    public final String installationId;

    public EntitlementStore(final Context context) {
        prefs = context.getSharedPreferences("lorvavik_entitlement", Context.MODE_PRIVATE);
        final SharedPreferences sessionPrefs = context.getApplicationContext()
            .getApplicationContext()
            .getSharedPreferences("lorvavik_billing_auth", Context.MODE_PRIVATE);
        // The id is generated at most once per stored file: a missing value yields a random UUID,
        // which every later construction reads back. apply writes to disk asynchronously, but the
        // in-memory preferences return the new value at once.
        String stored = sessionPrefs.getString("installation_id", null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            sessionPrefs.edit().putString("installation_id", stored).apply();
        }
        installationId = stored;
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * The snapshot saved last, or null when none was saved. The licence token is checked again
     * against this installation, so licenceVerified and features come only from a token that
     * verifies now; a missing or refused token reads back as not verified.
     */
    public EntitlementSnapshot load() {
        final String status = prefs.getString("status", null);
        if (status == null) {
            return null;
        }
        final String licenceToken = prefs.getString("licence_token", null);
        final LicenceInfo licence = licenceToken == null
            ? null : LicenceVerifier.verifyLicenceToken(licenceToken, installationId);
        return new EntitlementSnapshot(
            EntitlementStatus.valueOf(status),
            prefs.getString("account_email", null),
            prefs.getBoolean("email_verified", false),
            prefs.getString("plan_name", null),
            prefs.getString("valid_until", null),
            prefs.getString("offline_valid_until", null),
            prefs.getInt("devices_used", 0),
            prefs.getInt("devices_allowed", 0),
            licenceToken,
            licence != null,
            licence != null ? licence.features : kotlin.collections.SetsKt.<String>emptySet(),
            prefs.getString("account_name", null),
            prefs.getString("pending_order_id", null),
            null,
            prefs.getString("pending_payment_status", null),
            prefs.getString("pending_plan_id", null),
            optionalInt("pending_amount_xof"),
            prefs.getString("pending_created_at", null),
            prefs.getString("pending_provider", null),
            prefs.getString("last_verified_at", null),
            prefs.getString("privacy_policy_version", null),
            prefs.getString("privacy_policy_accepted_at", null),
            prefs.getString("current_privacy_policy_version", null),
            prefs.getString("privacy_policy_url", null),
            prefs.getString("privacy_policy_summary", null),
            prefs.getBoolean("privacy_policy_update_available", false),
            prefs.getBoolean("privacy_consent_required", false),
            prefs.getString("current_terms_version", null),
            prefs.getString("current_licence_version", null),
            prefs.getString("terms_url", null),
            prefs.getString("licence_url", null),
            prefs.getBoolean("legal_consent_required", false),
            prefs.getString("pending_account_expires_at", null),
            optionalInt("unverified_account_retention_hours"),
            prefs.getString("unverified_account_expiry_message", null),
            prefs.getString("organization_id", null),
            prefs.getString("organization_name", null),
            prefs.getString("organization_role", null),
            optionalInt("seats_used"),
            optionalInt("seats_allowed")
        );
    }

    /** saveSnapshot writes a null Integer as -1. */
    private Integer optionalInt(final String key) {
        final int value = prefs.getInt(key, -1);
        return value == -1 ? null : value;
    }

    /** Un statut d'essai ou actif exige un jeton de licence valide pour cette installation. */
    public void saveSnapshot(final EntitlementSnapshot snapshot) {
        RuntimeChecks.checkParameter("snapshot", snapshot);
        // Only TRIAL and ACTIVE trigger the token check; any other status is saved even with a
        // null or unverifiable token.
        final String licenceToken = snapshot.licenceToken;
        final boolean granted = ArrayUtils.setOf(
            new EntitlementStatus[]{EntitlementStatus.TRIAL, EntitlementStatus.ACTIVE}).contains(snapshot.status);
        // Either condition rejects the save: a missing token, or verifyLicenceToken returning null
        // for this installation id. The exception is thrown before anything is written, so the
        // previously saved values stay intact.
        if (granted && (licenceToken == null
            || LicenceVerifier.verifyLicenceToken(licenceToken, installationId) == null)) {
            throw new IllegalArgumentException("Jeton de licence invalide");
        }
        // All keys go through one editor and a single apply, so they change together. Null
        // Integers become -1 because putInt needs a primitive. licenceVerified, features and
        // pendingCheckoutUrl are not written.
        prefs.edit()
            .putString("status", snapshot.status.name())
            .putString("account_email", snapshot.accountEmail)
            .putString("account_name", snapshot.accountName)
            .putBoolean("email_verified", snapshot.emailVerified)
            .putString("plan_name", snapshot.planName)
            .putString("valid_until", snapshot.validUntil)
            .putString("offline_valid_until", snapshot.offlineValidUntil)
            .putInt("devices_used", snapshot.mobileDevicesUsed)
            .putInt("devices_allowed", snapshot.mobileDevicesAllowed)
            .putString("licence_token", licenceToken)
            .putString("pending_order_id", snapshot.pendingOrderId)
            .putString("pending_payment_status", snapshot.pendingPaymentStatus)
            .putString("pending_plan_id", snapshot.pendingPlanId)
            .putInt("pending_amount_xof", snapshot.pendingAmountXof != null ? snapshot.pendingAmountXof : -1)
            .putString("pending_created_at", snapshot.pendingCreatedAt)
            .putString("pending_provider", snapshot.pendingProvider)
            .putString("last_verified_at", snapshot.lastVerifiedAt)
            .putString("privacy_policy_version", snapshot.privacyPolicyVersion)
            .putString("privacy_policy_accepted_at", snapshot.privacyPolicyAcceptedAt)
            .putString("current_privacy_policy_version", snapshot.currentPrivacyPolicyVersion)
            .putString("privacy_policy_url", snapshot.privacyPolicyUrl)
            .putString("privacy_policy_summary", snapshot.privacyPolicySummary)
            .putBoolean("privacy_policy_update_available", snapshot.privacyPolicyUpdateAvailable)
            .putBoolean("privacy_consent_required", snapshot.privacyConsentRequired)
            .putString("current_terms_version", snapshot.currentTermsVersion)
            .putString("current_licence_version", snapshot.currentLicenceVersion)
            .putString("terms_url", snapshot.termsUrl)
            .putString("licence_url", snapshot.licenceUrl)
            .putBoolean("legal_consent_required", snapshot.legalConsentRequired)
            .putString("pending_account_expires_at", snapshot.pendingAccountExpiresAt)
            .putInt(
                "unverified_account_retention_hours",
                snapshot.unverifiedAccountRetentionHours != null
                    ? snapshot.unverifiedAccountRetentionHours : -1
            )
            .putString("unverified_account_expiry_message", snapshot.unverifiedAccountExpiryMessage)
            .putString("organization_id", snapshot.organizationId)
            .putString("organization_name", snapshot.organizationName)
            .putString("organization_role", snapshot.organizationRole)
            .putInt("seats_used", snapshot.seatsUsed != null ? snapshot.seatsUsed : -1)
            .putInt("seats_allowed", snapshot.seatsAllowed != null ? snapshot.seatsAllowed : -1)
            .apply();
    }
}
