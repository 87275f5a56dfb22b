/*
 * Handles pointer input for one corrected copy. It passes the pointer scope to m0.q1_2.d together
 * with two callbacks built from the same fields: an IndexSelectionToggle and a SelectionToggler.
 */
package app.review;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.exam.CorrectedCopy;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final boolean multiSelect;

    public final boolean enabled;
    public final CorrectedCopy entry;
    public final I0.Z_2 selectedIds;
    public final x3.c_2 onToggle;

    public SelectionPointerHandler(boolean multiSelect, boolean enabled, CorrectedCopy entry, I0.Z_2 selectedIds, x3.c_2 onToggle) {
        this.multiSelect = multiSelect;
        this.enabled = enabled;
        this.entry = entry;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(n1.v_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        boolean isEnabled = enabled;
        CorrectedCopy correctedCopy = entry;
        I0.Z_2 selection = selectedIds;
        // enabled fills SelectionToggler's add parameter. So with a non-empty selection, true adds
        // the copy's id and false removes it; with an empty selection, onToggle becomes the
        // fallback that receives the id.
        return m0.q1_2.d(pointerScope, new IndexSelectionToggle(multiSelect, isEnabled, correctedCopy, selection), new SelectionToggler(isEnabled, correctedCopy, onToggle, selection), continuation, 5);
    }
}
