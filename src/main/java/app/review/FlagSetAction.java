/*
 * Runs the captured action and sets openState to a fixed Boolean, with mode choosing the order and
 * value: mode 0 sets false and then acts, mode 1 acts and then sets false, and any other mode acts
 * and then sets true.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetAction implements x3.a_2 {
    public final int mode;
    public final Function0 action;
    public final MutableState openState;

    public FlagSetAction(Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.openState = state;
    }

    @Override
    public final Object b() {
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
        return Unit.INSTANCE;
    }
}
