/*
 * Runs the captured action and sets openState to a fixed Boolean, with mode choosing the order and
 * value: mode 0 sets false and then acts, mode 1 acts and then sets false, and any other mode acts
 * and then sets true.
 */
package app.review;

import core.Done;
import functions.Action;
import state.StateHolder;

public final class FlagSetAction implements Action {
    public final int mode;
    public final Action action;
    public final StateHolder openState;

    public FlagSetAction(Action action, StateHolder state, int mode) {
        this.mode = mode;
        this.action = action;
        this.openState = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Setting the state first means it already reads false while the action runs,
                    // and stays false even if the action throws.
                    openState.setValue(Boolean.FALSE);
                    action.invoke();
                    break;
                }
            case 1:
                {
                    action.invoke();
                    Boolean value = Boolean.FALSE;
                    openState.setValue(value);
                    break;
                }
            default:
                {
                    action.invoke();
                    Boolean value = Boolean.TRUE;
                    openState.setValue(value);
                    break;
                }
        }
        return Done.INSTANCE;
    }
}
