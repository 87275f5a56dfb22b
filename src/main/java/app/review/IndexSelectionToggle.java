/*
 * Updates a shared selection set for one scanned sheet when invoked, ignoring its argument. When
 * enabled is false nothing changes. Otherwise selectAll picks between k3.B_2.T and k3.B_2.X, each
 * given the current Set and the sheet id. The returned set replaces the stored one.
 */
package app.review;

import app.exam.CorrectedCopy;

import java.util.Set;

public final class IndexSelectionToggle implements x3.c_2 {
    public final CorrectedCopy stats;
    public final boolean enabled;
    public final I0.Z_2 selection;
    public final boolean selectAll;

    public IndexSelectionToggle(boolean enabled, boolean selectAll, CorrectedCopy stats, I0.Z_2 selection) {
        this.enabled = enabled;
        this.selectAll = selectAll;
        this.stats = stats;
        this.selection = selection;
    }

    @Override
    public final Object g(Object obj) {
        long number = stats.id;
        if (enabled) {
            if (selectAll) {
                Object current = selection.getValue();
                selection.setValue(k3.B_2.T((Set) current, number));
            } else {
                Object current2 = selection.getValue();
                selection.setValue(k3.B_2.X((Set) current2, number));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
