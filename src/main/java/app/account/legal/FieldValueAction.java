/*
 * Action that passes a single URL from the captured snapshot to the handler's a method, with the
 * variant deciding which field is read.
 */
package app.account.legal;

import app.account.EntitlementSnapshot;

import u1.W_2;

import kotlin.Unit;

// Passes one of the snapshot's links to the handler, picked by variant.
public final class FieldValueAction implements x3.a_2 {
    public final int variant;
    /**
     * Fixed at construction, so pointing the action at a different snapshot needs a new instance.
     */
    public final EntitlementSnapshot snapshot;
    public final W_2 handler;

    public FieldValueAction(W_2 resourceItem, EntitlementSnapshot entitlementSnapshot, int i) {
        this.variant = i;
        this.handler = resourceItem;
        this.snapshot = entitlementSnapshot;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            // 0 reads termsUrl (the "Lire les CGU/CGV" buttons) and 1 licenceUrl; 2, 3 and every other
            // value, negatives included, pass privacyPolicyUrl (the privacy cards and buttons).
            case 0:
                this.handler.a(this.snapshot.termsUrl);
                return Unit.INSTANCE;
            case 1:
                this.handler.a(this.snapshot.licenceUrl);
                return Unit.INSTANCE;
            case 2:
                this.handler.a(this.snapshot.privacyPolicyUrl);
                return Unit.INSTANCE;
            case 3:
                this.handler.a(this.snapshot.privacyPolicyUrl);
                return Unit.INSTANCE;
            default:
                this.handler.a(this.snapshot.privacyPolicyUrl);
                return Unit.INSTANCE;
        }
    }
}
