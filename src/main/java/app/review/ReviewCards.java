/*
 * Builds, for the Kotlin screens, two review cards: the deletion warning of the copies dialog
 * (DialogContent kind 1) and the gated anomaly decision recorder (AnomalyCardContent kind 1).
 */
package app.review;

import android.content.Context;

public final class ReviewCards {
    private ReviewCards() {
    }

    /** The warning text of the multiple-copies deletion dialog. */
    public static x3.e_2 deleteWarning(F0.h0_2 colors) {
        return new DialogContent(colors, 1);
    }

    /**
     * The decision recorder d(anomaly, status, note): refused (SUBSCRIPTION) without the
     * RESOLVE_ANOMALY step; else the decision goes into decisions and, with a session id, is saved.
     */
    public static x3.f_2 decisionRecorder(app.account.CapabilityGate gate, x3.c_2 navigate, I0.Z_2 decisions,
            I0.Z_2 sessionId, kotlinx.coroutines.CoroutineScope scope, Context context) {
        return new AnomalyCardContent(gate, navigate, decisions, sessionId, scope, context);
    }
}
