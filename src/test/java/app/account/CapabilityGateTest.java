/*
 * Checks CapabilityGate against what EntitlementStore loads. With nothing stored, every StepAction
 * is refused, both by isAllowed and by StepSet.allowedBy. An active status written straight into
 * the store's preferences, with a token that fails verification, loads back unverified and without
 * features, so scanning stays refused.
 */
package app.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gate answers from what EntitlementStore saved, and a saved licence token is checked again when read. */
@RunWith(RobolectricTestRunner.class)
public class CapabilityGateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingSavedRefusesEveryStep() {
        EntitlementStore store = new EntitlementStore(context);
        assertNull(store.load());
        CapabilityGate gate = CapabilityGate.fromStore(store);
        // Every value of StepAction is checked, so the test covers the whole enum.
        for (StepAction step : StepAction.values()) {
            assertFalse(gate.isAllowed(step));
            assertFalse(StepSet.allowedBy(gate).contains(step));
        }
    }

    @Test
    public void anActiveStatusWithAnUnverifiableTokenReadsBackRefused() {
        EntitlementStore store = new EntitlementStore(context);
        // What saveSnapshot would never write: an active status whose token does not verify here.
        store.prefs.edit()
            .putString("status", "ACTIVE")
            .putString("licence_token", "a.b.c")
            .putString("offline_valid_until", Instant.now().plus(1, ChronoUnit.DAYS).toString())
            .putString("privacy_policy_url", "https://legal.example/confidentialite/")
            .putString("terms_url", "https://legal.example/cgu/")
            .putString("licence_url", "https://legal.example/licence/")
            .commit();
        // The offline date written above is tomorrow, so the unverifiable token alone is what
        // refuses access.
        EntitlementSnapshot read = store.load();
        assertFalse(read.licenceVerified);
        assertTrue(read.features.isEmpty());
        assertFalse(new CapabilityGate(read).isAllowed(StepAction.SCAN_OR_IMPORT_COPY));
    }
}
