/*
 * Action that writes its stored string into a mutable state each time it is invoked, and always
 * returns Unit. Every variant branch performs the same write, so the variant has no observable
 * effect. Invoking it again simply sets the same value once more.
 */
package app.review;

import functions.Action;
import kotlin.Unit;
import runtime.MutableState;

public final class SetValueAction implements Action {
    public final int variant;
    public final String value;
    public final MutableState state;

    public SetValueAction(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String it = this.value;
                this.state.setValue(it);
                break;
            }
            case 1: {
                String it = this.value;
                this.state.setValue(it);
                break;
            }
            case 2: {
                String it = this.value;
                this.state.setValue(it);
                break;
            }
            default: {
                String it = this.value;
                this.state.setValue(it);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
