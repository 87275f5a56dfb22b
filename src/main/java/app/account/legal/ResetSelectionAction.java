/*
 * Clears a confirmation flag: when not locked and selected reads false, confirmed is set to false;
 * otherwise nothing changes.
 */
package app.account.legal;

import I0.Z_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetSelectionAction implements x3.a_2 {
    public final boolean isLocked;
    public final Z_2 selected;
    public final Z_2 confirmed;

    public ResetSelectionAction(boolean isLocked, Z_2 selected, Z_2 confirmed) {
        this.isLocked = isLocked;
        this.selected = selected;
        this.confirmed = confirmed;
    }

    @Override
    public final Object b() {
        boolean locked = this.isLocked;
        Z_2 confirmedState = this.confirmed;
        // A lock always wins, and a selection that reads true also leaves confirmed untouched.
        if (!locked && !AccountScreenKt.readBooleanStateB(this.selected)) {
            confirmedState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
