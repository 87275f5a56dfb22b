/*
 * Composable text label showing the size of a copy list, with the wording chosen by mode: 0 asks
 * whether to delete that many copies, 1 shows the count still to process, and any other value
 * shows the processed count. The size is read on each composition, so the text follows the list's
 * current length. When the composer reports that the group can be skipped, only R() is called.
 */
package app.review;

import java.util.ArrayList;

public final class CopyCountLabel implements x3.e_2 {
    public final int mode;
    public final ArrayList copies;

    public CopyCountLabel(ArrayList copies, int mode) {
        this.mode = mode;
        this.copies = copies;
    }

    @Override
    public final Object e(Object receiver, Object paramValueOrMessage) {
        I0.o_2 composer = (I0.o_2) receiver;
        int changedToHide = (Integer) paramValueOrMessage;
        switch (this.mode) {
            case 0:
                if (composer.O(changedToHide & 1, (changedToHide & 3) != 2)) {
                    // For example, 3 copies give "Supprimer 3 copies ?". The word stays plural
                    // even for a single copy.
                    F0.q3_2.b("Supprimer " + this.copies.size() + " copies ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (composer.O(changedToHide & 1, (changedToHide & 3) != 2)) {
                    // An empty list gives "À traiter · 0". The default branch builds the same kind
                    // of label with "Traitées".
                    F0.q3_2.b("À traiter · " + this.copies.size(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.O(changedToHide & 1, (changedToHide & 3) != 2)) {
                    F0.q3_2.b("Traitées · " + this.copies.size(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
