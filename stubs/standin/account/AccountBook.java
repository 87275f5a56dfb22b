/* Stand-in for the account backend (sign-in and billing service): what the stand-in server knows, kept in memory from
   the requests it gets (accounts, sessions with access and refresh tokens, devices, organisations with members and
   invitations, orders, consents, and the mails it would have sent, kept in an outbox), and the rules of each /api/v1
   call. Nothing is ever paid: every checkout makes an order that stays PENDING (or is cancelled). No licence token
   is ever issued: the status never carries one, a confirmed account without a licence reads TRIAL_DEVICE_USED (the
   stand-in grants no trial), and package signature is always refused. Callers hold the lock. */
package standin.account;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Keeps every record in insertion-ordered maps, each keyed by a generated id or by a secret token.
 * Each endpoint method first resolves the caller through authenticate, then checks its input and
 * changes those maps, and answers with a Json.obj view or throws a Refusal that carries the HTTP
 * status and code. Sessions are indexed twice, by access token and by refresh token, and
 * openSession, closeSession and closeAllSessions keep the two maps in step. An account points to
 * its team only through organizationId, so members, seat counts and roles are worked out again by
 * scanning the accounts each time. Verification and reset tokens map a secret to an account id and
 * are used up when redeemed. deleteAccount removes an account's sessions, devices, orders and
 * tokens and, when the account owns a team, the team as well.
 */
final class AccountBook {
    /**
     * Access tokens end 15 minutes after openSession, and tokens reports this lifetime as
     * expires_in, which is 900 seconds.
     */
    static final Duration ACCESS_LIFETIME = Duration.ofMinutes(15);
    /**
     * Refresh tokens last 30 days; refresh refuses a token past this point, and purge drops
     * sessions from both maps by the same date.
     */
    static final Duration REFRESH_LIFETIME = Duration.ofDays(30);
    /**
     * register sets pendingExpiresAt this many hours ahead, purge deletes the account once that
     * passes, and the policy and status replies quote the figure.
     */
    static final int RETENTION_HOURS = 72;
    /**
     * invite sets expiresAt seven days after creation, and purge removes the invitation once that
     * passes.
     */
    static final Duration INVITATION_LIFETIME = Duration.ofDays(7);
    /**
     * phoneLimit always returns this, so an account can hold only one active ANDROID or IOS device
     * at a time.
     */
    static final int PHONES_WITHOUT_PLAN = 1;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** A refused request: its HTTP status, stable code, French message and field errors. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /**
         * The HTTP status to answer with, such as 401, 403, 404, 409, 422 or 428.
         */
        final int status;
        /**
         * A stable machine code such as VALIDATION_ERROR, which stays the same whatever the French
         * message says.
         */
        final String code;
        /**
         * Maps a field name to its messages in insertion order; register can fill several fields
         * here before it decides whether to throw.
         */
        final Map<String, List<String>> fieldErrors = new LinkedHashMap<>();

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        /**
         * Appends a message under the field, creating that field's list on first use, and returns
         * this so that a refusal can be built and thrown in one expression.
         */
        Refusal field(String name, String message) {
            fieldErrors.computeIfAbsent(name, key -> new ArrayList<>()).add(message);
            return this;
        }
    }

    /**
     * One registered user. setPassword sets the salt and hash, register sets pendingExpiresAt, and
     * confirmEmail clears it.
     */
    private static final class Account {
        String id;
        String email;
        String fullName;
        byte[] salt;
        byte[] passwordHash;
        boolean emailVerified;
        Instant createdAt;
        Instant pendingExpiresAt;
        /**
         * The privacy version last accepted. It differs from privacyAcknowledgedVersion, which
         * also moves when the user only acknowledges a version.
         */
        String privacyVersion;
        Instant privacyAcceptedAt;
        String privacyAcknowledgedVersion;
        String termsVersion;
        String licenceVersion;
        Instant legalAcceptedAt;
        String acceptanceChannel;
        /**
         * The team this account belongs to, as owner or as member, or null. This field is the only
         * link between accounts and organisations.
         */
        String organizationId;
    }

    /**
     * One login, stored in both sessionsByAccess and sessionsByRefresh under its two tokens.
     */
    private static final class Session {
        String accountId;
        String accessToken;
        Instant accessExpires;
        String refreshToken;
        Instant refreshExpires;
    }

    /**
     * An installation seen on an account. revokedAt marks it as no longer holding a seat, and
     * revokedReason (replaced or dissociated) decides which refusal checkPhone gives.
     */
    private static final class Device {
        String id;
        String accountId;
        String installationId;
        String platform;
        String displayName;
        String appVersion;
        Instant createdAt;
        Instant lastSeenAt;
        Instant revokedAt;
        String revokedReason;
    }

    /**
     * A team. seatsAllowed caps members plus pending invitations, and invite enforces that cap.
     */
    private static final class Organization {
        String id;
        String name;
        String planName;
        int seatsAllowed;
        String ownerId;
        Instant createdAt;
    }

    /**
     * token is the code the invitee pastes in the app; acceptInvitation looks invitations up by
     * this code rather than by id.
     */
    private static final class Invitation {
        String id;
        String organizationId;
        String email;
        String token;
        Instant createdAt;
        Instant expiresAt;
    }

    /**
     * A checkout request for one plan, with its price copied from the plan at the time it was
     * made.
     */
    private static final class Order {
        String id;
        String accountId;
        String planId;
        String planName;
        int amountXof;
        /**
         * Holds only PENDING or CANCELLED, because checkout and cancelOrder are the only methods
         * that set it.
         */
        String status;
        Instant createdAt;
        String checkoutUrl;
    }

    /**
     * One catalogue offer; checkout copies its id, name and price into the order.
     */
    private static final class Plan {
        final String id;
        final String name;
        final int priceXof;
        final int durationDays;
        final int mobileLimit;
        final int desktopLimit;
        final int seats;

        Plan(String id, String name, int priceXof, int durationDays, int mobileLimit, int desktopLimit, int seats) {
            this.id = id;
            this.name = name;
            this.priceXof = priceXof;
            this.durationDays = durationDays;
            this.mobileLimit = mobileLimit;
            this.desktopLimit = desktopLimit;
            this.seats = seats;
        }
    }

    /** The offers the stand-in lists (its own sample catalogue and prices; none can be paid here). */
    private static final List<Plan> PLANS = List.of(
        new Plan("individual-monthly", "Individuel mensuel", 3000, 30, 1, 1, 1),
        new Plan("individual-annual", "Individuel annuel", 30000, 365, 1, 1, 1),
        new Plan("team-annual", "Équipe annuelle (5 enseignants)", 120000, 365, 1, 1, 5));

    /**
     * The prefix for every link built here: checkout, email verification, password reset and legal
     * pages.
     */
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by account id. byEmail finds an account by scanning, so addresses stay unique only
     * because register and changeEmail check before they write.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /**
     * Access token to session; authenticate reads it on every authenticated call.
     */
    private final Map<String, Session> sessionsByAccess = new LinkedHashMap<>();
    /**
     * Refresh token to session; refresh, logout, export and closeAllSessions go through this map.
     */
    private final Map<String, Session> sessionsByRefresh = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Organization> organizations = new LinkedHashMap<>();
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * Verification token to account id. mailVerification removes the account's older tokens first,
     * so each account has at most one, and confirmEmail uses it up.
     */
    private final Map<String, String> verificationTokens = new LinkedHashMap<>();
    /**
     * Reset token to account id. One account can hold several at once, and resetPassword removes
     * only the token that was used.
     */
    private final Map<String, String> resetTokens = new LinkedHashMap<>();
    /**
     * Every mail recorded by mail(), oldest first; outbox() hands out a copy of this list.
     */
    private final List<Map<String, Object>> outbox = new ArrayList<>();

    /**
     * The current privacy version. register, privacyConsent and privacyAcknowledgement require the
     * client to send exactly this string.
     */
    private String privacyVersion = "2025-01";
    /**
     * When true, an account whose accepted version differs must accept again; when false, it is
     * only shown an update notice.
     */
    private boolean privacyNeedsConsent = true;
    private String privacySummary = "Données du compte (nom, e-mail), appareils associés et commandes ; "
        + "les copies et résultats restent sur l’appareil.";
    private String termsVersion = "2025-01";
    private String licenceVersion = "2025-01";

    AccountBook(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- back office (tests and the stand-in's own pages) --------------------------------------

    /** Publishes a new privacy policy; with needsConsent, accounts must accept it again, else only acknowledge it. */
    void publishPrivacyPolicy(String version, boolean needsConsent) {
        // No account is touched here. Accounts keep the version they accepted, so all of them fall
        // behind at once.
        privacyVersion = version;
        privacyNeedsConsent = needsConsent;
    }

    /** A published client release: {latest, minimum, level, download URL, notes}; null advises the running version. */
    private String[] clientRelease;

    /**
     * Stores the five values by position, and clientUpdate reads them back at indexes 0 to 4. The
     * same release is then returned whatever platform or version is asked about.
     */
    void publishClientUpdate(String latest, String minimum, String level, String downloadUrl, String notes) {
        clientRelease = new String[] {latest, minimum, level, downloadUrl, notes};
    }

    /**
     * Changing either version makes legalConsentRequired true for every account until legalConsent
     * receives the new pair, and checkout refuses in the meantime.
     */
    void publishLegalDocuments(String terms, String licence) {
        termsVersion = terms;
        licenceVersion = licence;
    }

    /** Opens an organisation owned by an existing account (what a manual team sale would set up). */
    String createOrganization(String ownerEmail, String name, String planName, int seatsAllowed) {
        // The owner is looked up by normalised address, so case and surrounding spaces in
        // ownerEmail make no difference.
        Account owner = byEmail(normEmail(ownerEmail));
        if (owner == null) {
            throw new Refusal(404, "ACCOUNT_NOT_FOUND", "Aucun compte pour " + ownerEmail + ".");
        }
        if (owner.organizationId != null) {
            throw new Refusal(409, "ALREADY_IN_ORGANIZATION", "Ce compte fait déjà partie d’une équipe.");
        }
        // seatsAllowed includes the owner, because members counts every account linked to the
        // team; a value of 1 therefore leaves no seat for an invitation.
        if (seatsAllowed < 1 || name == null || name.isBlank()) {
            throw new Refusal(422, "VALIDATION_ERROR", "Nom et nombre de sièges requis.");
        }
        Organization organization = new Organization();
        organization.id = newId("org");
        organization.name = name.trim();
        // A null or blank plan name is stored as Équipe.
        organization.planName = planName == null || planName.isBlank() ? "Équipe" : planName.trim();
        organization.seatsAllowed = seatsAllowed;
        organization.ownerId = owner.id;
        organization.createdAt = now();
        organizations.put(organization.id, organization);
        // Linking the owner makes it the first member, so seats_used starts at 1.
        owner.organizationId = organization.id;
        return organization.id;
    }

    List<Map<String, Object>> outbox() {
        // A shallow copy: a caller can go through it while new mails arrive, but the mail maps
        // inside are the same objects.
        return new ArrayList<>(outbox);
    }

    // ---- housekeeping -------------------------------------------------------------------------

    /** Drops unconfirmed accounts past their retention, and expired sessions and invitations. */
    void purge() {
        // Read once, so every record in this pass is measured against the same instant.
        Instant now = now();
        // Goes through a copy because deleteAccount removes entries from accounts while the loop
        // runs.
        for (Account account : new ArrayList<>(accounts.values())) {
            // Confirmed accounts are kept. So are accounts made unconfirmed by changeEmail,
            // because their pendingExpiresAt is null.
            if (!account.emailVerified && account.pendingExpiresAt != null && now.isAfter(account.pendingExpiresAt)) {
                deleteAccount(account);
            }
        }
        sessionsByRefresh.values().removeIf(session -> now.isAfter(session.refreshExpires));
        // Access entries are also dropped by their refresh expiry, which leaves both maps holding
        // the same sessions; authenticate already refuses an expired access token that is still
        // stored.
        sessionsByAccess.values().removeIf(session -> now.isAfter(session.refreshExpires));
        // Expired invitations disappear here, and with them the seats they reserved.
        invitations.values().removeIf(invitation -> now.isAfter(invitation.expiresAt));
    }

    // ---- auth ---------------------------------------------------------------------------------

    Map<String, Object> confirmationPolicy() {
        // Tells clients how long an unconfirmed account is kept and what happens when that time
        // runs out.
        return Json.obj("retention_hours", RETENTION_HOURS, "expiry_effect", expiryMessage());
    }

    Map<String, Object> register(Map<String, Object> body) {
        // text gives an empty string for a missing or non-string value, so the length checks below
        // also catch absent fields.
        String fullName = trimmed(body, "full_name");
        String email = normEmail(text(body, "email"));
        String password = text(body, "password");
        // Built up front and thrown only if a field check adds an error, so one reply lists every
        // invalid field at once.
        Refusal invalid = new Refusal(422, "VALIDATION_ERROR", "Certaines informations sont invalides.");
        if (fullName.length() < 2) {
            invalid.field("full_name", "Indiquez votre nom complet (2 caractères au moins).");
        }
        if (!EMAIL.matcher(email).matches()) {
            invalid.field("email", "Adresse e-mail invalide.");
        }
        if (password.length() < 10) {
            invalid.field("password", "Le mot de passe doit contenir au moins 10 caractères.");
        }
        // flag needs a real JSON true; the string true, or a missing key, counts as not accepted.
        if (!flag(body, "privacy_policy_accepted")) {
            invalid.field("privacy_policy_accepted", "Acceptez la politique de confidentialité.");
        }
        if (!flag(body, "terms_accepted")) {
            invalid.field("terms_accepted", "Acceptez les CGU/CGV.");
        }
        if (!flag(body, "licence_accepted")) {
            invalid.field("licence_accepted", "Acceptez la licence.");
        }
        if (!invalid.fieldErrors.isEmpty()) {
            throw invalid;
        }
        // Versions are compared only after the field checks pass and must match the current ones
        // exactly; a client sending older versions gets 409 LEGAL_VERSION_OUTDATED.
        if (!privacyVersion.equals(text(body, "privacy_policy_version"))
            || !termsVersion.equals(text(body, "terms_version"))
            || !licenceVersion.equals(text(body, "licence_version"))) {
            throw outdatedDocuments();
        }
        if (byEmail(email) != null) {
            throw new Refusal(409, "EMAIL_ALREADY_REGISTERED", "Un compte existe déjà pour cette adresse e-mail.");
        }
        Instant now = now();
        Account account = new Account();
        account.id = newId("acc");
        account.email = email;
        account.fullName = fullName;
        setPassword(account, password);
        account.createdAt = now;
        // For example, an account registered at 10:00 must be confirmed by 10:00 three days later,
        // or purge deletes it.
        account.pendingExpiresAt = now.plus(RETENTION_HOURS, ChronoUnit.HOURS);
        account.privacyVersion = privacyVersion;
        account.privacyAcceptedAt = now;
        // Each consent field gets the same now, so the acceptance times match to the second.
        account.privacyAcknowledgedVersion = privacyVersion;
        account.termsVersion = termsVersion;
        account.licenceVersion = licenceVersion;
        account.legalAcceptedAt = now;
        // optText stores null when the channel is missing or blank.
        account.acceptanceChannel = optText(body, "acceptance_channel");
        accounts.put(account.id, account);
        // The new account gets a session right away, before confirmation; only checkout refuses an
        // unconfirmed address, and the status reports PENDING_VERIFICATION.
        mailVerification(account);
        Map<String, Object> reply = tokens(openSession(account));
        reply.put("pending_account_expires_at", time(account.pendingExpiresAt));
        reply.put("account", accountJson(account));
        return reply;
    }

    Map<String, Object> login(Map<String, Object> body) {
        // An unknown address and a wrong password give the same 401, so the reply does not show
        // whether the account exists.
        Account account = byEmail(normEmail(text(body, "email")));
        if (account == null || !passwordMatches(account, text(body, "password"))) {
            throw new Refusal(401, "INVALID_CREDENTIALS", "Adresse e-mail ou mot de passe incorrect.");
        }
        // Each login adds a session and leaves older ones open, so an account can hold several at
        // once.
        return tokens(openSession(account));
    }

    Map<String, Object> refresh(Map<String, Object> body) {
        // A missing token becomes the empty string, which no session holds.
        Session old = sessionsByRefresh.get(text(body, "refresh_token"));
        // Also refused when the session's account no longer exists.
        if (old == null || now().isAfter(old.refreshExpires) || !accounts.containsKey(old.accountId)) {
            throw new Refusal(401, "INVALID_REFRESH_TOKEN", "Session expirée. Reconnectez-vous.");
        }
        // The old pair is closed before the new one is opened, so each refresh token works only
        // once.
        closeSession(old);
        return tokens(openSession(accounts.get(old.accountId)));
    }

    void logout(Map<String, Object> body) {
        // An unknown or already closed token is ignored, so logout succeeds without authentication
        // and never fails.
        Session session = sessionsByRefresh.get(text(body, "refresh_token"));
        if (session != null) {
            closeSession(session);
        }
    }

    /** The account status for an installation (GET auth/me); the phone is checked against the account's seat. */
    Map<String, Object> status(String token, Map<String, String> query) {
        Account account = authenticate(token);
        String installationId = query.get("installation_id");
        // Without an installation_id, only the status is returned and no device is checked or
        // created.
        if (installationId != null && !installationId.isBlank()) {
            // The platform defaults to ANDROID and is upper-cased, so ios and IOS both count as a
            // phone.
            checkPhone(account, installationId.trim(), query.getOrDefault("platform", "ANDROID").toUpperCase(Locale.ROOT));
        }
        return statusJson(account);
    }

    Map<String, Object> updateProfile(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        String fullName = trimmed(body, "full_name");
        if (fullName.length() < 2) {
            throw new Refusal(422, "VALIDATION_ERROR", "Certaines informations sont invalides.")
                .field("full_name", "Indiquez votre nom complet (2 caractères au moins).");
        }
        account.fullName = fullName;
        return accountJson(account);
    }

    Map<String, Object> changeEmail(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        String email = normEmail(text(body, "new_email"));
        // The password is checked before the address, so a wrong password gives 403 even when the
        // new address is also invalid.
        requirePassword(account, text(body, "password"));
        if (!EMAIL.matcher(email).matches()) {
            throw new Refusal(422, "VALIDATION_ERROR", "Adresse e-mail invalide.").field("new_email", "Adresse e-mail invalide.");
        }
        if (email.equals(account.email)) {
            throw new Refusal(422, "VALIDATION_ERROR", "C’est déjà l’adresse du compte.")
                .field("new_email", "C’est déjà l’adresse du compte.");
        }
        if (byEmail(email) != null) {
            throw new Refusal(409, "EMAIL_ALREADY_REGISTERED", "Un compte existe déjà pour cette adresse e-mail.");
        }
        account.email = email;
        // The new address starts unconfirmed and every session is closed, the caller's included,
        // so the client must log in again. pendingExpiresAt stays null, so purge does not delete
        // the account.
        account.emailVerified = false;
        closeAllSessions(account);
        mailVerification(account);
        return Json.obj("email", email, "email_verified", false);
    }

    void changePassword(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        requirePassword(account, text(body, "current_password"));
        String password = text(body, "new_password");
        if (password.length() < 10) {
            throw new Refusal(422, "VALIDATION_ERROR", "Le mot de passe doit contenir au moins 10 caractères.")
                .field("new_password", "Le mot de passe doit contenir au moins 10 caractères.");
        }
        setPassword(account, password);
        // Closing every session, including the caller's, forces a new login with the new password.
        closeAllSessions(account);
    }

    /** Always the same answer whether the account exists or not; a link goes to the outbox when it does. */
    Map<String, Object> requestPasswordReset(Map<String, Object> body) {
        // requireEmail runs before the lookup, so a malformed address is refused with 422 whether
        // or not it belongs to an account.
        String email = requireEmail(body);
        Account account = byEmail(email);
        if (account != null) {
            String token = secret();
            // The account's earlier reset tokens stay valid; each one is removed only when it is
            // used.
            resetTokens.put(token, account.id);
            mail(account.email, "Réinitialisation du mot de passe",
                "Pour choisir un nouveau mot de passe, ouvrez ce lien.", baseUrl + "/account/reset-password?token=" + token);
        }
        return Json.obj("email_delivery_configured", true);
    }

    Map<String, Object> requestEmailVerification(Map<String, Object> body) {
        Account account = byEmail(requireEmail(body));
        // A confirmed or unknown address gets no mail, but the reply is the same.
        if (account != null && !account.emailVerified) {
            mailVerification(account);
        }
        return Json.obj("email_delivery_configured", true);
    }

    /** The link of the confirmation mail; true when it confirmed an address. */
    boolean confirmEmail(String token) {
        // The token is removed before the account is checked, so each link works once even when
        // its account no longer exists.
        String accountId = token == null ? null : verificationTokens.remove(token);
        Account account = accountId == null ? null : accounts.get(accountId);
        if (account == null) {
            return false;
        }
        account.emailVerified = true;
        // Clearing the deadline takes the account out of purge's reach.
        account.pendingExpiresAt = null;
        return true;
    }

    boolean resetTokenValid(String token) {
        // An unknown token gives a null id, and accounts holds no null key, so the result is
        // false.
        return token != null && accounts.containsKey(resetTokens.get(token));
    }

    /** The form of the reset mail; null when done, else what is wrong. */
    String resetPassword(String token, String password) {
        // The link is checked first. When the password is too short the token is kept, so the form
        // can be sent again.
        if (!resetTokenValid(token)) {
            return "Ce lien n’est plus valable.";
        }
        if (password == null || password.length() < 10) {
            return "Le mot de passe doit contenir au moins 10 caractères.";
        }
        // The token is used up only on success.
        Account account = accounts.get(resetTokens.remove(token));
        setPassword(account, password);
        closeAllSessions(account);
        return null;
    }

    Map<String, Object> privacyConsent(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        if (!flag(body, "accepted")) {
            throw new Refusal(422, "VALIDATION_ERROR", "Acceptez la politique de confidentialité.")
                .field("accepted", "Acceptez la politique de confidentialité.");
        }
        // The version must be the current one even though the stored value is taken from the
        // field, not from the body.
        if (!privacyVersion.equals(text(body, "version"))) {
            throw outdatedDocuments();
        }
        // Accepting moves both the accepted and the acknowledged version, so the update notice
        // goes away as well.
        account.privacyVersion = privacyVersion;
        account.privacyAcceptedAt = now();
        account.privacyAcknowledgedVersion = privacyVersion;
        return Json.obj("privacy_policy_version", privacyVersion, "privacy_policy_accepted_at", time(account.privacyAcceptedAt));
    }

    Map<String, Object> privacyAcknowledgement(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        if (!flag(body, "acknowledged")) {
            throw new Refusal(422, "VALIDATION_ERROR", "Confirmez avoir pris connaissance de la politique.")
                .field("acknowledged", "Confirmez avoir pris connaissance de la politique.");
        }
        if (!privacyVersion.equals(text(body, "version"))) {
            throw outdatedDocuments();
        }
        // Only the acknowledged version moves. If a later publication requires consent, this
        // account still has to accept, because its accepted version is unchanged.
        account.privacyAcknowledgedVersion = privacyVersion;
        return Json.obj("acknowledged_version", privacyVersion);
    }

    Map<String, Object> legalConsent(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        // Both flags are required. Unlike register, this refusal carries no field errors.
        if (!flag(body, "terms_accepted") || !flag(body, "licence_accepted")) {
            throw new Refusal(422, "VALIDATION_ERROR", "Acceptez les CGU/CGV et la licence.");
        }
        if (!termsVersion.equals(text(body, "terms_version")) || !licenceVersion.equals(text(body, "licence_version"))) {
            throw outdatedDocuments();
        }
        account.termsVersion = termsVersion;
        account.licenceVersion = licenceVersion;
        account.legalAcceptedAt = now();
        account.acceptanceChannel = optText(body, "acceptance_channel");
        return Json.obj("terms_version", termsVersion, "licence_version", licenceVersion, "accepted_at", time(account.legalAcceptedAt));
    }

    Map<String, Object> export(String token) {
        Account account = authenticate(token);
        Map<String, Object> consents = Json.obj(
            "privacy_policy_version", account.privacyVersion,
            "privacy_policy_accepted_at", time(account.privacyAcceptedAt),
            "privacy_policy_acknowledged_version", account.privacyAcknowledgedVersion,
            "terms_version", account.termsVersion,
            "licence_version", account.licenceVersion,
            "legal_accepted_at", time(account.legalAcceptedAt),
            "acceptance_channel", account.acceptanceChannel);
        // Counts sessions through the refresh map, which holds the same sessions as the access
        // map.
        long sessions = sessionsByRefresh.values().stream().filter(s -> s.accountId.equals(account.id)).count();
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        // devices and payments authenticate the same token again and list every device, revoked
        // ones included, and every order; licences is always empty.
        return Json.obj(
            "exported_at", time(now()),
            "account", accountJson(account),
            "consents", consents,
            "devices", devices(token),
            "active_sessions", sessions,
            "organization", organization == null ? null : organizationJson(organization, account),
            "orders", payments(token),
            "licences", List.of());
    }

    void closeAccount(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        requirePassword(account, text(body, "password"));
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        // members includes the owner, so a size above 1 means someone else is in the team. An
        // owner who is alone may close the account, and deleteAccount then removes the team.
        if (organization != null && organization.ownerId.equals(account.id) && members(organization).size() > 1) {
            throw new Refusal(409, "ORGANIZATION_HAS_MEMBERS",
                "Retirez d’abord les membres de votre équipe avant de fermer le compte.");
        }
        deleteAccount(account);
    }

    // ---- devices ------------------------------------------------------------------------------

    Map<String, Object> registerDevice(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        String installationId = trimmed(body, "installation_id");
        if (installationId.isEmpty()) {
            throw new Refusal(422, "VALIDATION_ERROR", "Identifiant d’installation manquant.")
                .field("installation_id", "Identifiant d’installation manquant.");
        }
        // A blank or missing platform falls back to ANDROID, and any other value is upper-cased.
        String platform = optText(body, "platform") == null ? "ANDROID" : optText(body, "platform").toUpperCase(Locale.ROOT);
        // Matches the installation on this account only; the same installation id under another
        // account is a separate device.
        Device mine = deviceOf(account, installationId);
        // A device that is already active skips the seat check; only a new or revoked device has
        // to claim a seat.
        if (mine == null || mine.revokedAt != null) {
            List<Device> others = activePhones(account);
            // Only phones are limited; a desktop platform registers without touching the phone
            // seat.
            if (isPhone(platform) && others.size() >= phoneLimit(account)) {
                if (!flag(body, "replace")) {
                    throw new Refusal(409, "DEVICE_LIMIT_REACHED",
                        "Un autre téléphone est déjà associé à ce compte. Confirmez le remplacement pour utiliser celui-ci.");
                }
                // Revokes the earliest-created active phones, others.size() minus the limit plus
                // one of them, to free a seat. With one other phone and a limit of 1, the loop
                // runs only for i = 0 and revokes that phone.
                for (int i = 0; i <= others.size() - phoneLimit(account); i++) {
                    others.get(i).revokedAt = now();
                    others.get(i).revokedReason = "replaced";
                }
            }
            if (mine == null) {
                mine = newDevice(account, installationId, platform);
            }
            // A revoked device that registers again is revived under its existing id by clearing
            // its revocation.
            mine.revokedAt = null;
            mine.revokedReason = null;
        }
        // A blank or missing name or version keeps the stored value.
        String name = optText(body, "display_name");
        if (name != null) {
            mine.displayName = name;
        }
        String version = optText(body, "app_version");
        if (version != null) {
            mine.appVersion = version;
        }
        // The given platform always overwrites the stored one.
        mine.platform = platform;
        mine.lastSeenAt = now();
        return deviceJson(mine);
    }

    List<Object> devices(String token) {
        Account account = authenticate(token);
        List<Object> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.accountId.equals(account.id)) {
                list.add(deviceJson(device));
            }
        }
        return list;
    }

    void dissociateDevice(String token, String deviceId) {
        Account account = authenticate(token);
        Device device = devices.get(deviceId);
        if (device == null || !device.accountId.equals(account.id)) {
            throw new Refusal(404, "DEVICE_NOT_FOUND", "Appareil introuvable.");
        }
        // Dissociating a device that is already revoked keeps its first reason and date, so a
        // replaced phone still reads as replaced.
        if (device.revokedAt == null) {
            device.revokedAt = now();
            device.revokedReason = "dissociated";
        }
    }

    // ---- plans and payments -------------------------------------------------------------------

    List<Object> plans() {
        List<Object> list = new ArrayList<>();
        for (Plan plan : PLANS) {
            list.add(Json.obj("id", plan.id, "name", plan.name, "price_xof", plan.priceXof, "duration_days", plan.durationDays,
                "mobile_limit", plan.mobileLimit, "desktop_limit", plan.desktopLimit, "seats", plan.seats, "currency", "XOF"));
        }
        return list;
    }

    Map<String, Object> checkout(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        String planId = text(body, "plan_id");
        // A missing plan_id becomes the empty string and matches no plan.
        Plan plan = PLANS.stream().filter(p -> p.id.equals(planId)).findFirst().orElse(null);
        if (plan == null) {
            throw new Refusal(404, "PLAN_NOT_FOUND", "Cette offre n’existe pas.");
        }
        if (!account.emailVerified) {
            throw new Refusal(403, "EMAIL_NOT_VERIFIED", "Confirmez votre adresse e-mail avant de choisir une offre.");
        }
        // This check comes after the plan and email checks, so an unknown plan gives 404 before
        // any consent question.
        if (privacyConsentRequired(account) || legalConsentRequired(account)) {
            throw new Refusal(428, "CONSENT_REQUIRED",
                "Acceptez la politique de confidentialité et les conditions en vigueur avant de payer.");
        }
        // Every earlier PENDING order of the account is cancelled first, so each account has at
        // most one PENDING order.
        for (Order order : orders.values()) {
            if (order.accountId.equals(account.id) && order.status.equals("PENDING")) {
                order.status = "CANCELLED";
            }
        }
        Order order = new Order();
        order.id = newId("ord");
        order.accountId = account.id;
        order.planId = plan.id;
        order.planName = plan.name;
        order.amountXof = plan.priceXof;
        order.status = "PENDING";
        order.createdAt = now();
        order.checkoutUrl = baseUrl + "/checkout/" + order.id;
        orders.put(order.id, order);
        return Json.obj("order_id", order.id, "checkout_url", order.checkoutUrl, "plan_id", plan.id,
            "amount_xof", plan.priceXof, "status", order.status, "provider", "standin", "created_at", time(order.createdAt));
    }

    List<Object> payments(String token) {
        Account account = authenticate(token);
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.accountId.equals(account.id)) {
                list.add(orderJson(order));
            }
        }
        return list;
    }

    /** The checkout page's order (null when unknown). */
    Map<String, Object> order(String orderId) {
        Order order = orders.get(orderId);
        return order == null ? null : orderJson(order);
    }

    /** The checkout page's cancel button: a pending order becomes CANCELLED; nothing is ever paid. */
    boolean cancelOrder(String orderId) {
        Order order = orders.get(orderId);
        // Only a PENDING order changes; a second cancel or an unknown id returns false.
        if (order == null || !order.status.equals("PENDING")) {
            return false;
        }
        order.status = "CANCELLED";
        return true;
    }

    Map<String, Object> signPackage(String token) {
        // Authenticating first means a caller without a valid session gets 401 rather than the
        // licence refusal.
        authenticate(token);
        throw new Refusal(403, "NO_ACTIVE_LICENCE",
            "La signature d’un paquet de résultats demande une licence active ; aucune n’est associée à ce compte.");
    }

    Map<String, Object> clientUpdate(Map<String, String> query) {
        // A missing or blank version is treated as 0.
        String version = query.getOrDefault("version", "").trim();
        if (version.isEmpty()) {
            version = "0";
        }
        // A published release overrides everything the query says except the platform, which is
        // echoed back.
        if (clientRelease != null) {
            return Json.obj("platform", query.getOrDefault("platform", "ANDROID"), "latest_version", clientRelease[0],
                "minimum_supported_version", clientRelease[1], "level", clientRelease[2], "download_url", clientRelease[3],
                "release_notes", clientRelease[4]);
        }
        // The caller's own version is returned as both latest and minimum, so no update is offered
        // and level is none.
        return Json.obj("platform", query.getOrDefault("platform", "ANDROID"), "latest_version", version,
            "minimum_supported_version", version, "level", "none", "download_url", null, "release_notes", "");
    }

    // ---- legal --------------------------------------------------------------------------------

    Map<String, Object> privacyPolicy() {
        return Json.obj("version", privacyVersion, "url", baseUrl + "/legal/privacy", "summary", privacySummary,
            "consent_required", privacyNeedsConsent);
    }

    Map<String, Object> legalDocuments() {
        return Json.obj("terms_version", termsVersion, "licence_version", licenceVersion,
            "terms_url", baseUrl + "/legal/terms", "licence_url", baseUrl + "/legal/licence");
    }

    /**
     * An unknown document name gives null.
     */
    String documentVersion(String document) {
        switch (document) {
            case "privacy": return privacyVersion;
            case "terms": return termsVersion;
            case "licence": return licenceVersion;
            default: return null;
        }
    }

    // ---- organisations ------------------------------------------------------------------------

    Map<String, Object> organization(String token) {
        Account account = authenticate(token);
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        // An account in no team gets an empty object rather than a refusal.
        return organization == null ? Json.obj() : organizationJson(organization, account);
    }

    Map<String, Object> invite(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        // ownedOrganization refuses an account in no team with 404 and a plain member with 403.
        Organization organization = ownedOrganization(account);
        String email = normEmail(text(body, "email"));
        if (!EMAIL.matcher(email).matches()) {
            throw new Refusal(422, "VALIDATION_ERROR", "Adresse e-mail invalide.").field("email", "Adresse e-mail invalide.");
        }
        // Compared against the stored addresses, which register and changeEmail always keep
        // normalised.
        for (Account member : members(organization)) {
            if (member.email.equals(email)) {
                throw new Refusal(409, "ALREADY_MEMBER", "Cette personne fait déjà partie de l’équipe.");
            }
        }
        for (Invitation invitation : invitationsOf(organization)) {
            if (invitation.email.equals(email)) {
                throw new Refusal(409, "INVITATION_ALREADY_PENDING", "Une invitation est déjà en attente pour cette adresse.");
            }
        }
        // Pending invitations reserve seats: with 5 seats, 3 members and 2 pending invitations, 3
        // + 2 >= 5, so a sixth person is refused.
        if (members(organization).size() + invitationsOf(organization).size() >= organization.seatsAllowed) {
            throw new Refusal(409, "NO_SEAT_AVAILABLE", "Tous les sièges de l’équipe sont occupés ou réservés.");
        }
        Invitation invitation = new Invitation();
        invitation.id = newId("inv");
        invitation.organizationId = organization.id;
        invitation.email = email;
        // secret yields 43 URL-safe Base64 characters from 32 bytes, so the cut always fits.
        invitation.token = secret().substring(0, 32); // the app keeps and asks for 32 characters
        invitation.createdAt = now();
        invitation.expiresAt = invitation.createdAt.plus(INVITATION_LIFETIME);
        invitations.put(invitation.id, invitation);
        // The code goes in the body with no link, so mail() prints the body to the console.
        mail(email, "Invitation à rejoindre l’équipe " + organization.name,
            account.fullName + " vous invite à rejoindre son équipe. Dans l’application, choisissez « Saisir un code "
                + "d’invitation » et collez ce code : " + invitation.token, null);
        return invitationJson(invitation);
    }

    Map<String, Object> acceptInvitation(String token, Map<String, Object> body) {
        Account account = authenticate(token);
        String code = trimmed(body, "token");
        Invitation invitation = null;
        // Each invitation is compared with MessageDigest.isEqual and the loop never stops early,
        // so a later match replaces an earlier one.
        for (Invitation candidate : invitations.values()) {
            if (MessageDigest.isEqual(candidate.token.getBytes(StandardCharsets.UTF_8), code.getBytes(StandardCharsets.UTF_8))) {
                invitation = candidate;
            }
        }
        // Also refused when the invitation's organisation no longer exists.
        if (invitation == null || !organizations.containsKey(invitation.organizationId)) {
            throw new Refusal(404, "INVITATION_NOT_FOUND", "Ce code d’invitation n’est pas valable ou a expiré.");
        }
        // The invitation is tied to the invited address and is compared with the account's current
        // normalised email.
        if (!invitation.email.equals(account.email)) {
            throw new Refusal(403, "INVITATION_EMAIL_MISMATCH", "Cette invitation est destinée à une autre adresse e-mail.");
        }
        if (account.organizationId != null) {
            throw new Refusal(409, "ALREADY_IN_ORGANIZATION", "Vous faites déjà partie d’une équipe.");
        }
        Organization organization = organizations.get(invitation.organizationId);
        // The invitation is used up as the account joins, so its reserved seat becomes a used one.
        invitations.remove(invitation.id);
        account.organizationId = organization.id;
        return organizationJson(organization, account);
    }

    void cancelInvitation(String token, String invitationId) {
        Organization organization = ownedOrganization(authenticate(token));
        Invitation invitation = invitations.get(invitationId);
        if (invitation == null || !invitation.organizationId.equals(organization.id)) {
            throw new Refusal(404, "INVITATION_NOT_FOUND", "Invitation introuvable.");
        }
        invitations.remove(invitationId);
    }

    void removeMember(String token, String memberId) {
        Organization organization = ownedOrganization(authenticate(token));
        Account member = accounts.get(memberId);
        if (member == null || !organization.id.equals(member.organizationId)) {
            throw new Refusal(404, "MEMBER_NOT_FOUND", "Membre introuvable.");
        }
        // Because of this check, a team always keeps its owner until the owner's account is
        // deleted.
        if (member.id.equals(organization.ownerId)) {
            throw new Refusal(409, "CANNOT_REMOVE_OWNER", "Le propriétaire de l’équipe ne peut pas être retiré.");
        }
        // Removal only unlinks the account; its sessions, devices and orders stay as they are.
        member.organizationId = null;
    }

    void leave(String token) {
        Account account = authenticate(token);
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        if (organization == null) {
            throw new Refusal(404, "NO_ORGANIZATION", "Vous ne faites partie d’aucune équipe.");
        }
        if (organization.ownerId.equals(account.id)) {
            throw new Refusal(409, "OWNER_CANNOT_LEAVE", "Le propriétaire ne peut pas quitter son équipe.");
        }
        account.organizationId = null;
    }

    // ---- rules --------------------------------------------------------------------------------

    private Account authenticate(String token) {
        // A missing token gives AUTHENTICATION_REQUIRED, while an unknown token, an expired token
        // or a token whose account is gone gives SESSION_EXPIRED.
        if (token == null || token.isBlank()) {
            throw new Refusal(401, "AUTHENTICATION_REQUIRED", "Connectez-vous pour continuer.");
        }
        Session session = sessionsByAccess.get(token);
        // The access expiry is checked on every call. An expired entry stays stored until purge
        // drops it by its refresh expiry, or until refresh or closeAllSessions closes it.
        if (session == null || now().isAfter(session.accessExpires) || !accounts.containsKey(session.accountId)) {
            throw new Refusal(401, "SESSION_EXPIRED", "Session expirée. Reconnectez-vous.");
        }
        return accounts.get(session.accountId);
    }

    /** This installation must hold the account's phone seat; the first phone takes a free seat by itself. */
    private void checkPhone(Account account, String installationId, String platform) {
        // Unlike registerDevice, this never replaces another phone. A new phone over the limit
        // gets DEVICE_NOT_AUTHORIZED, and replacing must go through registerDevice with replace.
        Device mine = deviceOf(account, installationId);
        if (mine != null && mine.revokedAt != null) {
            // The stored reason picks the refusal: replaced gives 409 DEVICE_REPLACED, and any
            // other reason gives 403 DEVICE_REVOKED.
            if ("replaced".equals(mine.revokedReason)) {
                throw new Refusal(409, "DEVICE_REPLACED", "Ce téléphone a été remplacé par un autre appareil.");
            }
            throw new Refusal(403, "DEVICE_REVOKED", "Ce téléphone a été dissocié du compte.");
        }
        // A new installation within the limit, or any desktop, is registered on the spot with a
        // default name and no app version.
        if (mine == null) {
            if (isPhone(platform) && activePhones(account).size() >= phoneLimit(account)) {
                throw new Refusal(409, "DEVICE_NOT_AUTHORIZED",
                    "Un autre téléphone est déjà associé à ce compte. Confirmez le remplacement pour utiliser celui-ci.");
            }
            mine = newDevice(account, installationId, platform);
        }
        // For a known active device only lastSeenAt changes; its platform is left as stored.
        mine.lastSeenAt = now();
    }

    private Device newDevice(Account account, String installationId, String platform) {
        Device device = new Device();
        device.id = newId("dev");
        device.accountId = account.id;
        device.installationId = installationId;
        device.platform = platform;
        // The default name depends on the platform; registerDevice replaces it when display_name
        // is sent.
        device.displayName = isPhone(platform) ? "Téléphone Android" : "Ordinateur";
        device.createdAt = now();
        device.lastSeenAt = device.createdAt;
        devices.put(device.id, device);
        return device;
    }

    /**
     * A linear scan. registerDevice and checkPhone create a device only when this returns null, so
     * each account has at most one device per installation.
     */
    private Device deviceOf(Account account, String installationId) {
        for (Device device : devices.values()) {
            if (device.accountId.equals(account.id) && device.installationId.equals(installationId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Returned in the order devices were created, so the replacement loop in registerDevice
     * revokes the earliest phones first.
     */
    private List<Device> activePhones(Account account) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.accountId.equals(account.id) && device.revokedAt == null && isPhone(device.platform)) {
                list.add(device);
            }
        }
        return list;
    }

    private static boolean isPhone(String platform) {
        // Only the exact values ANDROID and IOS count as phones; every other platform is treated
        // as a desktop.
        return "ANDROID".equals(platform) || "IOS".equals(platform);
    }

    /** Nothing is ever paid here, so every account has the phone allowance of an account without a plan. */
    private int phoneLimit(Account account) {
        // The account argument is not used.
        return PHONES_WITHOUT_PLAN;
    }

    private boolean privacyConsentRequired(Account account) {
        // False whenever the current policy was published without needsConsent, even when the
        // account accepted an older version.
        return privacyNeedsConsent && !privacyVersion.equals(account.privacyVersion);
    }

    private boolean legalConsentRequired(Account account) {
        // Consent is required when either document is newer than what the account accepted; unlike
        // privacy, there is no acknowledge-only mode.
        return !termsVersion.equals(account.termsVersion) || !licenceVersion.equals(account.licenceVersion);
    }

    private Organization ownedOrganization(Account account) {
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        if (organization == null) {
            throw new Refusal(404, "NO_ORGANIZATION", "Vous ne faites partie d’aucune équipe.");
        }
        if (!organization.ownerId.equals(account.id)) {
            throw new Refusal(403, "ORGANIZATION_OWNER_REQUIRED", "Seul le propriétaire de l’équipe peut faire cela.");
        }
        return organization;
    }

    /**
     * Scans every account; the owner is included because createOrganization links it.
     */
    private List<Account> members(Organization organization) {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (organization.id.equals(account.organizationId)) {
                list.add(account);
            }
        }
        return list;
    }

    private List<Invitation> invitationsOf(Organization organization) {
        List<Invitation> list = new ArrayList<>();
        for (Invitation invitation : invitations.values()) {
            if (invitation.organizationId.equals(organization.id)) {
                list.add(invitation);
            }
        }
        return list;
    }

    private void deleteAccount(Account account) {
        // Sessions are closed first, so none of the account's tokens still authenticates once the
        // record is gone.
        closeAllSessions(account);
        devices.values().removeIf(device -> device.accountId.equals(account.id));
        orders.values().removeIf(order -> order.accountId.equals(account.id));
        // Pending verification and reset links stop working along with the account.
        verificationTokens.values().removeIf(id -> id.equals(account.id));
        resetTokens.values().removeIf(id -> id.equals(account.id));
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        // Only an owner's deletion dissolves the team: its members are unlinked and its
        // invitations dropped. A member's deletion frees a seat simply because membership is
        // counted from accounts.
        if (organization != null && organization.ownerId.equals(account.id)) {
            for (Account member : members(organization)) {
                member.organizationId = null;
            }
            invitations.values().removeIf(invitation -> invitation.organizationId.equals(organization.id));
            organizations.remove(organization.id);
        }
        accounts.remove(account.id);
    }

    private Refusal outdatedDocuments() {
        return new Refusal(409, "LEGAL_VERSION_OUTDATED",
            "Les documents ont changé : relisez-les et acceptez la version en vigueur.");
    }

    private String expiryMessage() {
        return "Sans confirmation de l’adresse e-mail dans les " + RETENTION_HOURS
            + " heures, le compte et ses données sont supprimés.";
    }

    // ---- sessions and secrets -----------------------------------------------------------------

    private Session openSession(Account account) {
        Session session = new Session();
        session.accountId = account.id;
        // The at_ and rt_ prefixes tell the two token kinds apart at a glance; each carries 43
        // random characters.
        session.accessToken = "at_" + secret();
        session.refreshToken = "rt_" + secret();
        // For example, a session opened at 10:00:00 has an access token that ends at 10:15:00 and
        // a refresh token that ends 30 days later.
        session.accessExpires = now().plus(ACCESS_LIFETIME);
        session.refreshExpires = now().plus(REFRESH_LIFETIME);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    private void closeSession(Session session) {
        sessionsByAccess.remove(session.accessToken);
        sessionsByRefresh.remove(session.refreshToken);
    }

    private void closeAllSessions(Account account) {
        // Removes entries through the iterator so the refresh map can shrink during the loop
        // without a ConcurrentModificationException, and the access map is cleaned by token at the
        // same time.
        for (Iterator<Session> it = sessionsByRefresh.values().iterator(); it.hasNext(); ) {
            Session session = it.next();
            if (session.accountId.equals(account.id)) {
                sessionsByAccess.remove(session.accessToken);
                it.remove();
            }
        }
    }

    /**
     * expires_in is given in seconds, 900, from ACCESS_LIFETIME.
     */
    private static Map<String, Object> tokens(Session session) {
        return Json.obj("access_token", session.accessToken, "refresh_token", session.refreshToken,
            "token_type", "Bearer", "expires_in", ACCESS_LIFETIME.getSeconds());
    }

    private void setPassword(Account account, String password) {
        // A new 16-byte salt is drawn on every change, so the same password gives a different hash
        // each time it is set.
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    private boolean passwordMatches(Account account, String password) {
        // Hashes the candidate with the stored salt and compares the two 32-byte results with
        // MessageDigest.isEqual, whose running time does not depend on where they differ.
        return MessageDigest.isEqual(account.passwordHash, hash(password, account.salt));
    }

    private void requirePassword(Account account, String password) {
        if (!passwordMatches(account, password)) {
            throw new Refusal(403, "INVALID_PASSWORD", "Mot de passe incorrect.").field("password", "Mot de passe incorrect.");
        }
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            // PBKDF2 with HMAC-SHA256, 10,000 iterations and a 256-bit key, so the stored hash is
            // 32 bytes.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception exception) {
            // Wraps the checked exceptions of the key factory in an unchecked one, so callers need
            // no throws clause.
            throw new IllegalStateException(exception);
        }
    }

    private String secret() {
        // 32 random bytes encode to 43 URL-safe characters without padding, which can go into a
        // query string as they are.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String newId(String prefix) {
        // 9 bytes encode to exactly 12 Base64 characters with no padding. Swapping - and _ for x
        // and y leaves only letters and digits after the prefix, for example acc_ followed by 12
        // such characters.
        byte[] bytes = new byte[9];
        random.nextBytes(bytes);
        return prefix + "_" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).replace('-', 'x').replace('_', 'y');
    }

    private void mailVerification(Account account) {
        // Older links for the account are removed first, so only the newest verification mail
        // works.
        verificationTokens.values().removeIf(id -> id.equals(account.id));
        String token = secret();
        verificationTokens.put(token, account.id);
        mail(account.email, "Confirmez votre adresse e-mail",
            "Pour confirmer votre adresse e-mail LorvaVik, ouvrez ce lien.", baseUrl + "/account/verify-email?token=" + token);
    }

    private void mail(String to, String subject, String body, String link) {
        // sent_at uses the same clock, truncated to seconds, as every other timestamp here.
        Map<String, Object> mail = Json.obj("to", to, "subject", subject, "body", body, "link", link, "sent_at", time(now()));
        outbox.add(mail);
        // Also printed to standard output, showing the link when there is one and the body
        // otherwise.
        System.out.println("[account stand-in outbox] to " + to + ": " + subject + (link == null ? " — " + body : " — " + link));
    }

    // ---- JSON views ---------------------------------------------------------------------------

    private Map<String, Object> statusJson(Account account) {
        Organization organization = account.organizationId == null ? null : organizations.get(account.organizationId);
        // Keeps the last order of the account in insertion order whatever its status, so a
        // cancelled order can still fill the pending_ fields.
        Order pending = null;
        for (Order order : orders.values()) {
            if (order.accountId.equals(account.id)) {
                pending = order;
            }
        }
        // The notice shows only when the current version needs no consent and the account has
        // neither accepted nor acknowledged it.
        boolean acknowledgementDue = !privacyConsentRequired(account) && !privacyVersion.equals(account.privacyVersion)
            && !privacyVersion.equals(account.privacyAcknowledgedVersion);
        // Plan, validity and licence fields are always null, because no order can be paid here.
        Map<String, Object> json = Json.obj(
            "status", account.emailVerified ? "TRIAL_DEVICE_USED" : "PENDING_VERIFICATION",
            "account_id", account.id,
            "account_email", account.email,
            "account_name", account.fullName,
            "email_verified", account.emailVerified,
            "plan_name", null,
            "valid_until", null,
            "offline_valid_until", null,
            "devices_used", activePhones(account).size(),
            "devices_allowed", phoneLimit(account),
            "licence_token", null,
            "last_verified_at", time(now()));
        json.put("pending_order_id", pending == null ? null : pending.id);
        json.put("pending_checkout_url", pending == null ? null : pending.checkoutUrl);
        json.put("pending_payment_status", pending == null ? null : pending.status);
        json.put("pending_plan_id", pending == null ? null : pending.planId);
        json.put("pending_amount_xof", pending == null ? null : pending.amountXof);
        json.put("pending_created_at", pending == null ? null : time(pending.createdAt));
        json.put("pending_provider", pending == null ? null : "standin");
        json.put("privacy_policy_version", account.privacyVersion);
        json.put("privacy_policy_accepted_at", time(account.privacyAcceptedAt));
        json.put("current_privacy_policy_version", privacyVersion);
        json.put("privacy_policy_url", baseUrl + "/legal/privacy");
        json.put("privacy_policy_summary", privacySummary);
        json.put("privacy_policy_update_available", acknowledgementDue);
        json.put("privacy_consent_required", privacyConsentRequired(account));
        json.put("current_terms_version", termsVersion);
        json.put("current_licence_version", licenceVersion);
        json.put("terms_url", baseUrl + "/legal/terms");
        json.put("licence_url", baseUrl + "/legal/licence");
        json.put("legal_consent_required", legalConsentRequired(account));
        json.put("pending_account_expires_at", time(account.pendingExpiresAt));
        // The retention fields are null once the address is confirmed; pending_account_expires_at
        // also stays null after changeEmail makes an address unconfirmed again.
        json.put("unverified_account_retention_hours", account.emailVerified ? null : RETENTION_HOURS);
        json.put("unverified_account_expiry_message", account.emailVerified ? null : expiryMessage());
        json.put("organization_id", organization == null ? null : organization.id);
        json.put("organization_name", organization == null ? null : organization.name);
        json.put("organization_role", organization == null ? null : role(organization, account));
        // seats_used counts every member, owner included.
        json.put("seats_used", organization == null ? null : members(organization).size());
        json.put("seats_allowed", organization == null ? null : organization.seatsAllowed);
        return json;
    }

    private Map<String, Object> accountJson(Account account) {
        return Json.obj("id", account.id, "email", account.email, "full_name", account.fullName,
            "email_verified", account.emailVerified, "created_at", time(account.createdAt));
    }

    private static Map<String, Object> deviceJson(Device device) {
        Map<String, Object> json = Json.obj("id", device.id, "platform", device.platform, "display_name", device.displayName,
            "app_version", device.appVersion, "created_at", time(device.createdAt), "last_seen_at", time(device.lastSeenAt),
            "revoked_at", time(device.revokedAt));
        // A device registered without a version (at the first status call) carries none.
        if (device.appVersion == null) {
            json.remove("app_version");
        }
        return json;
    }

    private static Map<String, Object> orderJson(Order order) {
        // The order id is given under both id and order_id, and paid_at is always null.
        return Json.obj("id", order.id, "order_id", order.id, "plan_id", order.planId, "plan_name", order.planName,
            "amount_xof", order.amountXof, "status", order.status, "provider", "standin",
            "created_at", time(order.createdAt), "paid_at", null);
    }

    private Map<String, Object> organizationJson(Organization organization, Account viewer) {
        boolean owner = organization.ownerId.equals(viewer.id);
        List<Object> members = new ArrayList<>();
        for (Account member : members(organization)) {
            members.add(Json.obj("id", member.id, "full_name", member.fullName, "email", member.email,
                "role", role(organization, member)));
        }
        List<Object> pending = new ArrayList<>();
        // Only the owner sees the invitation list, but every viewer sees seats_reserved.
        if (owner) {
            for (Invitation invitation : invitationsOf(organization)) {
                pending.add(invitationJson(invitation));
            }
        }
        return Json.obj("id", organization.id, "name", organization.name, "role", role(organization, viewer),
            "plan_name", organization.planName, "seats_used", members.size(),
            "seats_reserved", invitationsOf(organization).size(), "seats_allowed", organization.seatsAllowed,
            "members", members, "invitations", pending);
    }

    private static Map<String, Object> invitationJson(Invitation invitation) {
        return Json.obj("id", invitation.id, "email", invitation.email, "created_at", time(invitation.createdAt),
            "expires_at", time(invitation.expiresAt));
    }

    private static String role(Organization organization, Account account) {
        // The owner is OWNER and everyone else linked to the team is MEMBER.
        return organization.ownerId.equals(account.id) ? "OWNER" : "MEMBER";
    }

    // ---- small helpers ------------------------------------------------------------------------

    private Account byEmail(String email) {
        // An exact match on the stored address, so callers normalise with normEmail first.
        for (Account account : accounts.values()) {
            if (account.email.equals(email)) {
                return account;
            }
        }
        return null;
    }

    private String requireEmail(Map<String, Object> body) {
        String email = normEmail(text(body, "email"));
        if (!EMAIL.matcher(email).matches()) {
            throw new Refusal(422, "VALIDATION_ERROR", "Adresse e-mail invalide.").field("email", "Adresse e-mail invalide.");
        }
        return email;
    }

    private static String normEmail(String email) {
        // null becomes the empty string, which fails EMAIL and matches no account.
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String text(Map<String, Object> body, String key) {
        Object value = body.get(key);
        // Numbers, booleans and nulls all read as the empty string.
        return value instanceof String ? (String) value : "";
    }

    private static String trimmed(Map<String, Object> body, String key) {
        return text(body, key).trim();
    }

    private static String optText(Map<String, Object> body, String key) {
        String value = trimmed(body, key);
        // A value that is blank after trimming becomes null, so the optional fields treat blank
        // and missing alike.
        return value.isEmpty() ? null : value;
    }

    private static boolean flag(Map<String, Object> body, String key) {
        // Only Boolean.TRUE counts; a string or a number is false.
        return Boolean.TRUE.equals(body.get(key));
    }

    private static Instant now() {
        // Truncated to whole seconds, so time() prints instants without a fractional part and
        // comparisons between them work to the second.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static String time(Instant instant) {
        // ISO-8601 text from Instant.toString; null stays null, so an absent date stays absent in
        // the JSON.
        return instant == null ? null : instant.toString();
    }
}
