/*
 * Click action that passes a UI event to onChange: IMPORT when the observed state holds no
 * AmcSubject, otherwise SCAN. The state is read at click time, so the event follows the current
 * subject. Both mode values behave the same, and the action always returns the unit value.
 */
package app.review;

import app.manifest.AmcSubject;

public final class ScanModeUpdater implements x3.a_2 {
    public final int mode;
    public final x3.c_2 onChange;
    public final I0.Z_2 scanState;

    public ScanModeUpdater(x3.c_2 onChange, I0.Z_2 state, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.scanState = state;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                this.onChange.g(((AmcSubject) this.scanState.getValue()) == null ? AppScreen.IMPORT : AppScreen.SCAN);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onChange.g(((AmcSubject) this.scanState.getValue()) == null ? AppScreen.IMPORT : AppScreen.SCAN);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
