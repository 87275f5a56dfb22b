/*
 * Reacts to a gesture on one corrected copy. When no copy is selected, it passes the copy's id to
 * the fallback callback. Otherwise it adds the id to the selected-id set or removes it from that
 * set, depending on add.
 */
package app.review;

import app.exam.CorrectedCopy;

import java.util.Set;

public final class SelectionToggler implements x3.c_2 {
    public final boolean add;

    public final CorrectedCopy entry;

    public final x3.c_2 fallback;

    public final I0.Z_2 selectedIds;

    public SelectionToggler(boolean add, CorrectedCopy entry, x3.c_2 fallback, I0.Z_2 selectedIds) {
        this.add = add;
        this.entry = entry;
        this.fallback = fallback;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object g(Object input) {
        long id = entry.id;
        a1.b_2 position = (a1.b_2) input;
        int flags = AmcScreensKt.defaultFlags;
        I0.Z_2 selection = selectedIds;
        // An empty set routes the id to fallback and leaves the set itself unchanged.
        if (((Set) selection.getValue()).isEmpty()) {
            this.fallback.g(Long.valueOf(id));
        } else {
            selection.setValue(this.add ? k3.B_2.T((Set) selection.getValue(), Long.valueOf(id)) : k3.B_2.X((Set) selection.getValue(), Long.valueOf(id)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
