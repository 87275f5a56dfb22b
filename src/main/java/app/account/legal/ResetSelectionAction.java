/*
 * Clears a confirmation flag: when not locked and selected reads false, confirmed is set to false;
 * otherwise nothing changes.
 */
package app.account.legal;

import runtime.MutableState;

import functions.Action;

import core.Unit;

public final class ResetSelectionAction implements Action {
    public final boolean isLocked;
    public final MutableState selected;
    public final MutableState confirmed;

    public ResetSelectionAction(boolean isLocked, MutableState selected, MutableState confirmed) {
        this.isLocked = isLocked;
        this.selected = selected;
        this.confirmed = confirmed;
    }

    @Override
    public final Object invoke() {
        boolean locked = this.isLocked;
        MutableState confirmedState = this.confirmed;
        // A lock always wins, and a selection that reads true also leaves confirmed untouched.
        if (!locked && !AccountScreenKt.readBooleanStateB(this.selected)) {
            confirmedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
