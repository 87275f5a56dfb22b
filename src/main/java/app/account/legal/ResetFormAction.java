/*
 * Click handler that reads two string states, hands them to onSubmit, and then sets openState to
 * false; both variants run the same steps.
 */
package app.account.legal;

import I0.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Passes both field values to the callback, then sets the flag state to false.
public final class ResetFormAction implements x3.a_2 {
    /**
     * Zero takes the first case and any other value takes the default, which performs identical
     * work.
     */
    public final int variant;
    public final Z_2 firstValue;
    public final Function2 onSubmit;
    public final Z_2 secondValue;
    public final Z_2 openState;

    public ResetFormAction(Function2 composeFunction2, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, int i) {
        this.variant = i;
        this.onSubmit = composeFunction2;
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
        this.openState = mutableState3;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Values are read when the handler runs, not at construction, so the latest field
                // contents are passed; a non-String value throws ClassCastException here.
                String str = (String) this.firstValue.getValue();
                String str2 = (String) this.secondValue.getValue();
                this.onSubmit.invoke(str, str2);
                // Set only after onSubmit returns. If onSubmit throws, openState keeps its
                // previous value.
                this.openState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.firstValue.getValue();
                String str4 = (String) this.secondValue.getValue();
                this.onSubmit.invoke(str3, str4);
                this.openState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
