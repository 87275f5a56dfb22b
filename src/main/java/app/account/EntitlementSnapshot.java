/*
 * Holds an immutable picture of the account's subscription, licence, pending payment, legal
 * consent and organisation seat state. It can be built from every value or through a mask
 * constructor that substitutes defaults for chosen arguments. Both constructors end in the full
 * constructor, which rejects a null status or legal URL and assigns the rest as given.
 * isAccessGranted combines the consent flags, the status, the licence flag and the offline
 * deadline into one decision. equals, hashCode and toString walk the same forty fields in the same
 * order, so adding a field means touching all three plus both constructors.
 */
package app.account;

import java.time.Instant;
import java.util.Set;

import results.ResultSupport;
import helpers.ComposeHelper;
import collections.ArrayUtils;
import kotlin.collections.SetsKt;
import hashing.HashUtils;
import checks.RuntimeChecks;

/**
 * État local de l'abonnement.
 */
public final class EntitlementSnapshot {
    /**
     * Never null: the full constructor checks it, and hashCode calls status.hashCode() without a
     * guard.
     */
    public final EntitlementStatus status;
    public final String accountEmail;
    public final boolean emailVerified;
    public final String planName;
    /**
     * Kept as text and never parsed here; only offlineValidUntil takes part in the access
     * decision.
     */
    public final String validUntil;
    /**
     * isAccessGranted reads this through Instant.parse, so it must be an ISO-8601 instant, for
     * example one ending in Z. Null or any other text denies access rather than throwing.
     */
    public final String offlineValidUntil;
    /**
     * Primitive counts, so unlike seatsUsed and seatsAllowed they cannot be null; the mask
     * constructor defaults both to 0.
     */
    public final int mobileDevicesUsed;
    public final int mobileDevicesAllowed;
    /**
     * When status is TRIAL or ACTIVE, EntitlementStore.saveSnapshot refuses to persist the object
     * unless this token is non-null and verifies against the installation id.
     */
    public final String licenceToken;
    /**
     * The pending fields are independent nullable values; nothing here requires them to be set
     * together.
     */
    public final String pendingOrderId;
    public final String pendingCheckoutUrl;
    public final String pendingPaymentStatus;
    public final String pendingPlanId;
    /**
     * Nullable; EntitlementStore writes -1 in its place when it is null.
     */
    public final Integer pendingAmountXof;
    public final String pendingCreatedAt;
    public final String pendingProvider;
    public final String lastVerifiedAt;
    /**
     * These version strings are never compared in this class; the access decision reads only the
     * boolean consent flags exactly as they were given.
     */
    public final String privacyPolicyVersion;
    public final String privacyPolicyAcceptedAt;
    public final String currentPrivacyPolicyVersion;
    /**
     * Non-null, like termsUrl and licenceUrl: the full constructor rejects null, and hashCode
     * mixes all three without a null guard.
     */
    public final String privacyPolicyUrl;
    public final String privacyPolicySummary;
    public final boolean privacyPolicyUpdateAvailable;
    /**
     * A true value in this flag or in legalConsentRequired makes isAccessGranted return false
     * before the status is looked at.
     */
    public final boolean privacyConsentRequired;
    public final String currentTermsVersion;
    public final String currentLicenceVersion;
    public final String termsUrl;
    public final String licenceUrl;
    public final boolean legalConsentRequired;
    public final String pendingAccountExpiresAt;
    /**
     * Nullable; it is saved as -1 when absent, the same sentinel used for the seat counts.
     */
    public final Integer unverifiedAccountRetentionHours;
    public final String unverifiedAccountExpiryMessage;
    public final String organizationId;
    public final String organizationName;
    public final String organizationRole;
    /**
     * Nullable boxed counts, unlike the device counts; EntitlementStore saves -1 for null.
     */
    public final Integer seatsUsed;
    public final Integer seatsAllowed;
    /**
     * The caller's reference is stored without copying. The mask constructor always passes the
     * shared empty set.
     */
    public final Set<String> features;
    public final String accountName;
    /**
     * isAccessGranted requires this to be true. The mask constructor always sets it to false, so
     * objects built that way never grant access.
     */
    public final boolean licenceVerified;

    /**
     * Parameter order differs from field order: licenceVerified, features and accountName follow
     * licenceToken here, so positional calls must match this list, not the field list.
     */
    public EntitlementSnapshot(
        final EntitlementStatus status, final String accountEmail, final boolean emailVerified,
        final String planName, final String validUntil, final String offlineValidUntil,
        final int mobileDevicesUsed, final int mobileDevicesAllowed, final String licenceToken,
        final boolean licenceVerified, final Set<String> features, final String accountName,
        final String pendingOrderId, final String pendingCheckoutUrl, final String pendingPaymentStatus,
        final String pendingPlanId, final Integer pendingAmountXof, final String pendingCreatedAt,
        final String pendingProvider, final String lastVerifiedAt, final String privacyPolicyVersion,
        final String privacyPolicyAcceptedAt, final String currentPrivacyPolicyVersion,
        final String privacyPolicyUrl, final String privacyPolicySummary,
        final boolean privacyPolicyUpdateAvailable, final boolean privacyConsentRequired,
        final String currentTermsVersion, final String currentLicenceVersion, final String termsUrl,
        final String licenceUrl, final boolean legalConsentRequired,
        final String pendingAccountExpiresAt, final Integer unverifiedAccountRetentionHours,
        final String unverifiedAccountExpiryMessage, final String organizationId,
        final String organizationName, final String organizationRole, final Integer seatsUsed,
        final Integer seatsAllowed
    ) {
        super();
        // These four checks run before any assignment, so a null status or legal URL throws before
        // a partly built object exists; every other string and Integer may be null.
        RuntimeChecks.checkParameter("status", status);
        RuntimeChecks.checkParameter("privacyPolicyUrl", privacyPolicyUrl);
        RuntimeChecks.checkParameter("termsUrl", termsUrl);
        RuntimeChecks.checkParameter("licenceUrl", licenceUrl);
        this.status = status;
        this.accountEmail = accountEmail;
        this.emailVerified = emailVerified;
        this.planName = planName;
        this.validUntil = validUntil;
        this.offlineValidUntil = offlineValidUntil;
        this.mobileDevicesUsed = mobileDevicesUsed;
        this.mobileDevicesAllowed = mobileDevicesAllowed;
        this.licenceToken = licenceToken;
        this.licenceVerified = licenceVerified;
        // The set reference is kept as is, so later changes to the caller's set show up in this
        // object's equals, hashCode and toString.
        this.features = features;
        this.accountName = accountName;
        this.pendingOrderId = pendingOrderId;
        this.pendingCheckoutUrl = pendingCheckoutUrl;
        this.pendingPaymentStatus = pendingPaymentStatus;
        this.pendingPlanId = pendingPlanId;
        this.pendingAmountXof = pendingAmountXof;
        this.pendingCreatedAt = pendingCreatedAt;
        this.pendingProvider = pendingProvider;
        this.lastVerifiedAt = lastVerifiedAt;
        this.privacyPolicyVersion = privacyPolicyVersion;
        this.privacyPolicyAcceptedAt = privacyPolicyAcceptedAt;
        this.currentPrivacyPolicyVersion = currentPrivacyPolicyVersion;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.privacyPolicySummary = privacyPolicySummary;
        this.privacyPolicyUpdateAvailable = privacyPolicyUpdateAvailable;
        this.privacyConsentRequired = privacyConsentRequired;
        this.currentTermsVersion = currentTermsVersion;
        this.currentLicenceVersion = currentLicenceVersion;
        this.termsUrl = termsUrl;
        this.licenceUrl = licenceUrl;
        this.legalConsentRequired = legalConsentRequired;
        this.pendingAccountExpiresAt = pendingAccountExpiresAt;
        this.unverifiedAccountRetentionHours = unverifiedAccountRetentionHours;
        this.unverifiedAccountExpiryMessage = unverifiedAccountExpiryMessage;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationRole = organizationRole;
        this.seatsUsed = seatsUsed;
        this.seatsAllowed = seatsAllowed;
    }

    /**
     * Constructeur à masques : chaque bit levé remplace le paramètre correspondant
     * par sa valeur par défaut. La licence n'est jamais vérifiée et les fonctionnalités sont vides.
     */
    @SuppressWarnings("unused")
    public EntitlementSnapshot(
        final EntitlementStatus status, final String accountEmail, final boolean emailVerified,
        final String planName, final String validUntil, final String offlineValidUntil,
        final int mobileDevicesUsed, final int mobileDevicesAllowed, final String licenceToken,
        final String accountName, final String pendingOrderId, final String pendingCheckoutUrl,
        final String pendingPaymentStatus, final String pendingPlanId, final Integer pendingAmountXof,
        final String pendingCreatedAt, final String pendingProvider, final String lastVerifiedAt,
        final String privacyPolicyVersion, final String privacyPolicyAcceptedAt,
        final String currentPrivacyPolicyVersion, final String privacyPolicyUrl,
        final String privacyPolicySummary, final boolean privacyPolicyUpdateAvailable,
        final boolean privacyConsentRequired,
        final String currentTermsVersion, final String currentLicenceVersion, final String termsUrl,
        final String licenceUrl, final boolean legalConsentRequired, final String pendingAccountExpiresAt,
        final Integer unverifiedAccountRetentionHours, final String unverifiedAccountExpiryMessage,
        final String organizationId, final String organizationName, final String organizationRole,
        final Integer seatsUsed, final Integer seatsAllowed,
        final int convertedDefaultMask1, final int convertedDefaultMask2
    ) {
        // Bit values from 2 upward in convertedDefaultMask1 follow the full constructor's
        // parameter order, and convertedDefaultMask2 covers the last eight from value 1. Value 1
        // of the first mask is never consulted, status always passes through, and values 512 and
        // 1024 are skipped because those two arguments are fixed. Integer.MIN_VALUE is bit 31 and
        // controls legalConsentRequired. Example: mask1 = 2 | 8 = 10 and mask2 = 64 give a null
        // accountEmail, planName and seatsUsed, and every other argument passes unchanged. Setting
        // a URL bit substitutes a fixed non-null string, so the full constructor's null checks
        // still pass.
        this(status,
            (convertedDefaultMask1 & 2) != 0 ? null : accountEmail,
            (convertedDefaultMask1 & 4) != 0 ? false : emailVerified,
            (convertedDefaultMask1 & 8) != 0 ? null : planName,
            (convertedDefaultMask1 & 16) != 0 ? null : validUntil,
            (convertedDefaultMask1 & 32) != 0 ? null : offlineValidUntil,
            (convertedDefaultMask1 & 64) != 0 ? 0 : mobileDevicesUsed,
            (convertedDefaultMask1 & 128) != 0 ? 0 : mobileDevicesAllowed,
            (convertedDefaultMask1 & 256) != 0 ? null : licenceToken,
            false,
            SetsKt.emptySet(),
            (convertedDefaultMask1 & 2048) != 0 ? null : accountName,
            (convertedDefaultMask1 & 4096) != 0 ? null : pendingOrderId,
            (convertedDefaultMask1 & 8192) != 0 ? null : pendingCheckoutUrl,
            (convertedDefaultMask1 & 16384) != 0 ? null : pendingPaymentStatus,
            (convertedDefaultMask1 & 32768) != 0 ? null : pendingPlanId,
            (convertedDefaultMask1 & 65536) != 0 ? null : pendingAmountXof,
            (convertedDefaultMask1 & 131072) != 0 ? null : pendingCreatedAt,
            (convertedDefaultMask1 & 262144) != 0 ? null : pendingProvider,
            (convertedDefaultMask1 & 524288) != 0 ? null : lastVerifiedAt,
            (convertedDefaultMask1 & 1048576) != 0 ? null : privacyPolicyVersion,
            (convertedDefaultMask1 & 2097152) != 0 ? null : privacyPolicyAcceptedAt,
            (convertedDefaultMask1 & 4194304) != 0 ? null : currentPrivacyPolicyVersion,
            (convertedDefaultMask1 & 8388608) != 0
                ? "https://legal.example/confidentialite/"
                : privacyPolicyUrl,
            (convertedDefaultMask1 & 16777216) != 0 ? null : privacyPolicySummary,
            (convertedDefaultMask1 & 33554432) != 0 ? false : privacyPolicyUpdateAvailable,
            (convertedDefaultMask1 & 67108864) != 0 ? false : privacyConsentRequired,
            (convertedDefaultMask1 & 134217728) != 0 ? null : currentTermsVersion,
            (convertedDefaultMask1 & 268435456) != 0 ? null : currentLicenceVersion,
            (convertedDefaultMask1 & 536870912) != 0
                ? "https://legal.example/cgu/"
                : termsUrl,
            (convertedDefaultMask1 & 1073741824) != 0
                ? "https://legal.example/licence/"
                : licenceUrl,
            (convertedDefaultMask1 & Integer.MIN_VALUE) != 0 ? false : legalConsentRequired,
            (convertedDefaultMask2 & 1) != 0 ? null : pendingAccountExpiresAt,
            (convertedDefaultMask2 & 2) != 0 ? null : unverifiedAccountRetentionHours,
            (convertedDefaultMask2 & 4) != 0 ? null : unverifiedAccountExpiryMessage,
            (convertedDefaultMask2 & 8) != 0 ? null : organizationId,
            (convertedDefaultMask2 & 16) != 0 ? null : organizationName,
            (convertedDefaultMask2 & 32) != 0 ? null : organizationRole,
            (convertedDefaultMask2 & 64) != 0 ? null : seatsUsed,
            (convertedDefaultMask2 & 128) != 0 ? null : seatsAllowed
        );
    }

    /**
     * Snapshot reduced to its status (signed out, not configured...): every other value takes its
     * mask-constructor default, so it carries no licence and never grants access.
     */
    public EntitlementSnapshot(final EntitlementStatus status) {
        this(status, null, false, null, null, null, 0, 0, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, false, false, null, null, null, null, false, null,
            null, null, null, null, null, null, null, -2, 255);
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isLegalConsentRequired() {
        return legalConsentRequired;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPendingOrderId() {
        return pendingOrderId;
    }

    public boolean isPrivacyConsentRequired() {
        return privacyConsentRequired;
    }

    public boolean isPrivacyPolicyUpdateAvailable() {
        return privacyPolicyUpdateAvailable;
    }

    /**
     * Accès accordé si aucun consentement n'est requis, si l'abonnement est en essai
     * ou actif, si la licence est vérifiée et si l'échéance hors ligne n'est pas passée.
     * Une échéance absente ou illisible refuse l'accès.
     */
    public boolean isAccessGranted() {
        // The flag checks run first and short-circuit, so the offline date is parsed only when no
        // consent is pending, the status is TRIAL or ACTIVE and the licence is verified.
        // GRACE_PERIOD and every other status fall straight to false. A new two-element set is
        // built on every call.
        if (!privacyConsentRequired
            && !legalConsentRequired
            && ArrayUtils.setOf(new EntitlementStatus[]{EntitlementStatus.TRIAL, EntitlementStatus.ACTIVE})
                .contains(status)
            && licenceVerified) {
            // Holds either the Boolean comparison result or the ResultFailure wrapping whatever
            // the parse threw.
            Object notExpired;
            try {
                // The deadline must be strictly after now, so a deadline equal to the current
                // instant already denies access. A null value throws from Instant.parse, and text
                // such as "tomorrow" throws a DateTimeParseException; the catch below handles
                // both.
                notExpired = Instant.parse(offlineValidUntil).isAfter(Instant.now());
            } catch (Throwable th) {
                notExpired = ResultSupport.createFailure(th);
            }
            Boolean fallback = Boolean.FALSE;
            // A failure is swapped for FALSE before unboxing, so the cast only ever sees a Boolean
            // and nothing escapes from here.
            if ((Boolean) (notExpired instanceof kotlin.Result.Failure ? fallback : notExpired)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares all forty fields one by one and returns at the first difference. Primitives and the
     * enum use ==, and every reference field goes through RuntimeChecks.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntitlementSnapshot)) return false;
        EntitlementSnapshot snapshot = (EntitlementSnapshot) other;
        // An identity comparison is enough because each enum constant is a single instance.
        if (status != snapshot.status) return false;
        if (!RuntimeChecks.areEqual(accountEmail, snapshot.accountEmail)) return false;
        if (emailVerified != snapshot.emailVerified) return false;
        if (!RuntimeChecks.areEqual(planName, snapshot.planName)) return false;
        if (!RuntimeChecks.areEqual(validUntil, snapshot.validUntil)) return false;
        if (!RuntimeChecks.areEqual(offlineValidUntil, snapshot.offlineValidUntil)) return false;
        if (mobileDevicesUsed != snapshot.mobileDevicesUsed) return false;
        if (mobileDevicesAllowed != snapshot.mobileDevicesAllowed) return false;
        if (!RuntimeChecks.areEqual(licenceToken, snapshot.licenceToken)) return false;
        if (licenceVerified != snapshot.licenceVerified) return false;
        // Compared by content under the Set contract, not by reference.
        if (!RuntimeChecks.areEqual(features, snapshot.features)) return false;
        if (!RuntimeChecks.areEqual(accountName, snapshot.accountName)) return false;
        if (!RuntimeChecks.areEqual(pendingOrderId, snapshot.pendingOrderId)) return false;
        if (!RuntimeChecks.areEqual(pendingCheckoutUrl, snapshot.pendingCheckoutUrl)) return false;
        if (!RuntimeChecks.areEqual(pendingPaymentStatus, snapshot.pendingPaymentStatus)) return false;
        if (!RuntimeChecks.areEqual(pendingPlanId, snapshot.pendingPlanId)) return false;
        if (!RuntimeChecks.areEqual(pendingAmountXof, snapshot.pendingAmountXof)) return false;
        if (!RuntimeChecks.areEqual(pendingCreatedAt, snapshot.pendingCreatedAt)) return false;
        if (!RuntimeChecks.areEqual(pendingProvider, snapshot.pendingProvider)) return false;
        if (!RuntimeChecks.areEqual(lastVerifiedAt, snapshot.lastVerifiedAt)) return false;
        if (!RuntimeChecks.areEqual(privacyPolicyVersion, snapshot.privacyPolicyVersion)) return false;
        if (!RuntimeChecks.areEqual(privacyPolicyAcceptedAt, snapshot.privacyPolicyAcceptedAt)) return false;
        if (!RuntimeChecks.areEqual(currentPrivacyPolicyVersion, snapshot.currentPrivacyPolicyVersion)) return false;
        if (!RuntimeChecks.areEqual(privacyPolicyUrl, snapshot.privacyPolicyUrl)) return false;
        if (!RuntimeChecks.areEqual(privacyPolicySummary, snapshot.privacyPolicySummary)) return false;
        if (privacyPolicyUpdateAvailable != snapshot.privacyPolicyUpdateAvailable) return false;
        if (privacyConsentRequired != snapshot.privacyConsentRequired) return false;
        if (!RuntimeChecks.areEqual(currentTermsVersion, snapshot.currentTermsVersion)) return false;
        if (!RuntimeChecks.areEqual(currentLicenceVersion, snapshot.currentLicenceVersion)) return false;
        if (!RuntimeChecks.areEqual(termsUrl, snapshot.termsUrl)) return false;
        if (!RuntimeChecks.areEqual(licenceUrl, snapshot.licenceUrl)) return false;
        if (legalConsentRequired != snapshot.legalConsentRequired) return false;
        if (!RuntimeChecks.areEqual(pendingAccountExpiresAt, snapshot.pendingAccountExpiresAt)) return false;
        if (!RuntimeChecks.areEqual(unverifiedAccountRetentionHours, snapshot.unverifiedAccountRetentionHours)) return false;
        if (!RuntimeChecks.areEqual(unverifiedAccountExpiryMessage, snapshot.unverifiedAccountExpiryMessage)) return false;
        if (!RuntimeChecks.areEqual(organizationId, snapshot.organizationId)) return false;
        if (!RuntimeChecks.areEqual(organizationName, snapshot.organizationName)) return false;
        if (!RuntimeChecks.areEqual(organizationRole, snapshot.organizationRole)) return false;
        if (!RuntimeChecks.areEqual(seatsUsed, snapshot.seatsUsed)) return false;
        if (!RuntimeChecks.areEqual(seatsAllowed, snapshot.seatsAllowed)) return false;
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields that equals compares, in the same
     * order, so equal objects hash equally. A field added to one method must be added to the
     * other. Each nullable field adds 0 when it is null.
     */
    @Override
    public int hashCode() {
        // No null guard is needed, because the constructor rejects a null status.
        int result = status.hashCode() * 31;
        result = HashUtils.mixBoolean(
            (result + (accountEmail == null ? 0 : accountEmail.hashCode())) * 31, 31, emailVerified);
        result = (result + (planName == null ? 0 : planName.hashCode())) * 31;
        result = (result + (validUntil == null ? 0 : validUntil.hashCode())) * 31;
        result = (result + (offlineValidUntil == null ? 0 : offlineValidUntil.hashCode())) * 31;
        result = ComposeHelper.mixInt(mobileDevicesUsed, result, 31);
        result = ComposeHelper.mixInt(mobileDevicesAllowed, result, 31);
        result = HashUtils.mixBoolean(
            (result + (licenceToken == null ? 0 : licenceToken.hashCode())) * 31, 31, licenceVerified);
        result = (features.hashCode() + result) * 31;
        result = (result + (accountName == null ? 0 : accountName.hashCode())) * 31;
        result = (result + (pendingOrderId == null ? 0 : pendingOrderId.hashCode())) * 31;
        result = (result + (pendingCheckoutUrl == null ? 0 : pendingCheckoutUrl.hashCode())) * 31;
        result = (result + (pendingPaymentStatus == null ? 0 : pendingPaymentStatus.hashCode())) * 31;
        result = (result + (pendingPlanId == null ? 0 : pendingPlanId.hashCode())) * 31;
        result = (result + (pendingAmountXof == null ? 0 : pendingAmountXof.hashCode())) * 31;
        result = (result + (pendingCreatedAt == null ? 0 : pendingCreatedAt.hashCode())) * 31;
        result = (result + (pendingProvider == null ? 0 : pendingProvider.hashCode())) * 31;
        result = (result + (lastVerifiedAt == null ? 0 : lastVerifiedAt.hashCode())) * 31;
        result = (result + (privacyPolicyVersion == null ? 0 : privacyPolicyVersion.hashCode())) * 31;
        result = (result + (privacyPolicyAcceptedAt == null ? 0 : privacyPolicyAcceptedAt.hashCode())) * 31;
        result = (result + (currentPrivacyPolicyVersion == null ? 0 : currentPrivacyPolicyVersion.hashCode())) * 31;
        // privacyPolicyUrl, termsUrl and licenceUrl go through HashUtils.mixString with no null
        // test, relying on the constructor's checks.
        result = HashUtils.mixString(privacyPolicyUrl, result, 31);
        result = HashUtils.mixBoolean(
            HashUtils.mixBoolean(
                (result + (privacyPolicySummary == null ? 0 : privacyPolicySummary.hashCode())) * 31,
                31, privacyPolicyUpdateAvailable),
            31, privacyConsentRequired);
        result = (result + (currentTermsVersion == null ? 0 : currentTermsVersion.hashCode())) * 31;
        result = (result + (currentLicenceVersion == null ? 0 : currentLicenceVersion.hashCode())) * 31;
        result = HashUtils.mixString(termsUrl, result, 31);
        result = HashUtils.mixBoolean(HashUtils.mixString(licenceUrl, result, 31), 31, legalConsentRequired);
        result = (result + (pendingAccountExpiresAt == null ? 0 : pendingAccountExpiresAt.hashCode())) * 31;
        result = (result + (unverifiedAccountRetentionHours == null ? 0 : unverifiedAccountRetentionHours.hashCode())) * 31;
        result = (result + (unverifiedAccountExpiryMessage == null ? 0 : unverifiedAccountExpiryMessage.hashCode())) * 31;
        result = (result + (organizationId == null ? 0 : organizationId.hashCode())) * 31;
        result = (result + (organizationName == null ? 0 : organizationName.hashCode())) * 31;
        result = (result + (organizationRole == null ? 0 : organizationRole.hashCode())) * 31;
        result = (result + (seatsUsed == null ? 0 : seatsUsed.hashCode())) * 31;
        // The final field is added without the trailing multiplication by 31.
        return result + (seatsAllowed != null ? seatsAllowed.hashCode() : 0);
    }

    /**
     * Prints every field as name=value, in the same order as equals, inside
     * EntitlementSnapshot(...). A null String or Integer appears as the text null, which is what
     * StringBuilder.append writes for null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EntitlementSnapshot(status=");
        builder.append(status);
        builder.append(", accountEmail=");
        builder.append(accountEmail);
        builder.append(", emailVerified=");
        builder.append(emailVerified);
        builder.append(", planName=");
        builder.append(planName);
        builder.append(", validUntil=");
        // Each appendAll call receives a value, the next label, the next value and the following
        // label in output order. The builder.append that follows then writes the value that last
        // label introduces.
        ComposeHelper.appendAll(builder, validUntil, ", offlineValidUntil=", offlineValidUntil, ", mobileDevicesUsed=");
        builder.append(mobileDevicesUsed);
        builder.append(", mobileDevicesAllowed=");
        builder.append(mobileDevicesAllowed);
        builder.append(", licenceToken=");
        builder.append(licenceToken);
        builder.append(", licenceVerified=");
        builder.append(licenceVerified);
        builder.append(", features=");
        builder.append(features);
        builder.append(", accountName=");
        builder.append(accountName);
        builder.append(", pendingOrderId=");
        ComposeHelper.appendAll(builder, pendingOrderId, ", pendingCheckoutUrl=", pendingCheckoutUrl,
            ", pendingPaymentStatus=");
        ComposeHelper.appendAll(builder, pendingPaymentStatus, ", pendingPlanId=", pendingPlanId,
            ", pendingAmountXof=");
        builder.append(pendingAmountXof);
        builder.append(", pendingCreatedAt=");
        builder.append(pendingCreatedAt);
        builder.append(", pendingProvider=");
        ComposeHelper.appendAll(builder, pendingProvider, ", lastVerifiedAt=", lastVerifiedAt,
            ", privacyPolicyVersion=");
        ComposeHelper.appendAll(builder, privacyPolicyVersion, ", privacyPolicyAcceptedAt=", privacyPolicyAcceptedAt,
            ", currentPrivacyPolicyVersion=");
        ComposeHelper.appendAll(builder, currentPrivacyPolicyVersion, ", privacyPolicyUrl=", privacyPolicyUrl,
            ", privacyPolicySummary=");
        builder.append(privacyPolicySummary);
        builder.append(", privacyPolicyUpdateAvailable=");
        builder.append(privacyPolicyUpdateAvailable);
        builder.append(", privacyConsentRequired=");
        builder.append(privacyConsentRequired);
        builder.append(", currentTermsVersion=");
        builder.append(currentTermsVersion);
        builder.append(", currentLicenceVersion=");
        ComposeHelper.appendAll(builder, currentLicenceVersion, ", termsUrl=", termsUrl, ", licenceUrl=");
        builder.append(licenceUrl);
        builder.append(", legalConsentRequired=");
        builder.append(legalConsentRequired);
        builder.append(", pendingAccountExpiresAt=");
        builder.append(pendingAccountExpiresAt);
        builder.append(", unverifiedAccountRetentionHours=");
        builder.append(unverifiedAccountRetentionHours);
        builder.append(", unverifiedAccountExpiryMessage=");
        ComposeHelper.appendAll(builder, unverifiedAccountExpiryMessage, ", organizationId=", organizationId,
            ", organizationName=");
        ComposeHelper.appendAll(builder, organizationName, ", organizationRole=", organizationRole, ", seatsUsed=");
        // Chains the last three appends and closes the parenthesis opened by the first label.
        return builder.append(seatsUsed).append(", seatsAllowed=").append(seatsAllowed).append(")").toString();
    }

}
