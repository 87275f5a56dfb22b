/*
 * Renders either the title or the body text of an update notice from the ClientUpdate given at
 * construction, with variant choosing which. Both read isUpdateRequired() during composition, so
 * the wording follows whatever the update object answers at that moment.
 */
package app.review;

import app.account.ClientUpdate;

public final class UpdateBanner implements x3.e_2 {
    public final int variant;
    public final ClientUpdate update;

    public UpdateBanner(ClientUpdate clientUpdate, int variant) {
        this.variant = variant;
        this.update = clientUpdate;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                I0.o_2 composer = (I0.o_2) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Only two titles exist, and isUpdateRequired() alone decides between them.
                    F0.q3_2.b(this.update.isUpdateRequired() ? "Mise à jour requise" : "Mise à jour disponible", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every variant other than 0 lands here.
            default: {
                I0.o_2 composer = (I0.o_2) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ClientUpdate clientUpdate = this.update;
                    // Joins latestVersion, a blank line and releaseNotes, then adds a further
                    // paragraph only when the update is required. Java concatenation turns a null
                    // version or null notes into the text null, and a non-required update ends
                    // right after the notes.
                    F0.q3_2.b("LorvaVik Mobile " + clientUpdate.latestVersion + " est disponible.\n\n"
                            + clientUpdate.releaseNotes + (clientUpdate.isUpdateRequired()
                                    ? "\n\nCette version est nécessaire pour continuer en toute sécurité."
                                    : ""), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
