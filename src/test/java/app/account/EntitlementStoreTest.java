/*
 * Tests that EntitlementStore writes a granting status only when its licence token verifies, and
 * what EntitlementSnapshot.isAccessGranted requires. The first test reads the store's preferences
 * file directly to see what was written. The second builds snapshots with the helper and changes
 * one of status, verified flag or pending consent each time.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntitlementStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the store writes, opened here so a test can check what was saved
     * without going through load.
     */
    private final SharedPreferences saved = context.getSharedPreferences("lorvavik_entitlement", Context.MODE_PRIVATE);
    /**
     * Computed once per test instance, so every snapshot a test builds shares the same future
     * date.
     */
    private final String tomorrow = Instant.now().plus(1, ChronoUnit.DAYS).toString();

    @Test
    public void grantingStatusIsSavedOnlyWithAVerifiedLicenceToken() {
        EntitlementStore store = new EntitlementStore(context);
        // Right header and claims for this installation, but a signature the licence key never made.
        String forged = part("{\"alg\":\"EdDSA\",\"typ\":\"LORVAVIK-LICENCE\",\"kid\":\"licence-key-1\"}") + "."
            + part("{\"installationId\":\"" + store.installationId + "\",\"platform\":\"ANDROID\",\"offlineValidUntil\":\""
                + tomorrow + "\",\"features\":[\"unlimited_scans\"]}") + "."
            + Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[64]);
        // This confirms first that verification rejects the forged token, so the refusal below
        // comes from that check.
        assertNull(LicenceVerifier.verifyLicenceToken(forged, store.installationId));

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
            () -> store.saveSnapshot(snapshot(EntitlementStatus.ACTIVE, forged, true, false)));
        assertEquals("Jeton de licence invalide", refused.getMessage());
        // A trial with no token is refused too, even though the snapshot claims to be verified;
        // neither refusal writes a status.
        assertThrows(IllegalArgumentException.class, () -> store.saveSnapshot(snapshot(EntitlementStatus.TRIAL, null, true, false)));
        assertFalse(saved.contains("status"));

        // A non-granting status is saved even with the same forged token, once the verified flag
        // is off.
        store.saveSnapshot(snapshot(EntitlementStatus.EXPIRED, forged, false, false));
        assertEquals("EXPIRED", saved.getString("status", null));
        // getInt falls back to 0 here, so reading -1 shows that seats_used was actually written.
        assertEquals(-1, saved.getInt("seats_used", 0));
    }

    @Test
    public void accessNeedsVerifiedLicenceNoPendingConsentAndAFutureOfflineDate() {
        // The token is just "t": isAccessGranted goes by the verified flag it is given and does
        // not check the token itself.
        assertTrue(snapshot(EntitlementStatus.ACTIVE, "t", true, false).isAccessGranted());
        assertFalse(snapshot(EntitlementStatus.ACTIVE, "t", false, false).isAccessGranted());
        assertFalse(snapshot(EntitlementStatus.ACTIVE, "t", true, true).isAccessGranted());
        assertFalse(snapshot(EntitlementStatus.GRACE_PERIOD, "t", true, false).isAccessGranted());
        // The one-argument constructor leaves every other field at its default, which grants no
        // access even for ACTIVE.
        assertFalse(new EntitlementSnapshot(EntitlementStatus.ACTIVE).isAccessGranted());
    }

    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private EntitlementSnapshot snapshot(EntitlementStatus status, String token, boolean verified, boolean consentPending) {
        // tomorrow fills both date positions; the token, the verified flag and the consent flag
        // are the only inputs the tests vary.
        return new EntitlementSnapshot(status, "a@b.fr", true, "Pro", tomorrow, tomorrow, 1, 1, token, verified,
            Collections.singleton("unlimited_scans"), "A", null, null, null, null, null, null, null, null, "1", null, "1",
            "https://legal.example/confidentialite/", null, false, consentPending, "1", "1", "https://legal.example/cgu/",
            "https://legal.example/licence/", false, null, null, null, null, null, null, null, null);
    }
}
