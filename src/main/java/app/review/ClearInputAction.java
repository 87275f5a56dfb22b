/*
 * Performs a submit-style action whose sequence depends on kind. Kind 0 sets inputState to true
 * and passes the Set held in busyState to onSubmit. Kinds 2 and 3 submit the text and then empty
 * it. The remaining kinds submit the text and set busyState to false. What each field must hold
 * therefore follows the kind the caller chose.
 */
package app.review;

import java.util.Set;

public final class ClearInputAction implements x3.a_2 {
    public final int kind;
    public final x3.c_2 onSubmit;
    public final I0.Z_2 inputState;
    public final I0.Z_2 busyState;

    /**
     * Kind 0 expects a Boolean in inputState and a Set in busyState; every other kind expects a
     * String and a Boolean.
     */
    public ClearInputAction(x3.c_2 onSubmit, I0.Z_2 inputState, I0.Z_2 busyState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.inputState = inputState;
        this.busyState = busyState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                Boolean bool = Boolean.TRUE;
                this.inputState.setValue(bool);
                Set selection = (Set) this.busyState.getValue();
                // inputState already holds true when onSubmit runs.
                this.onSubmit.g(selection);
                break;
            }
            case 1: {
                String text = (String) this.inputState.getValue();
                this.onSubmit.g(text);
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                I0.Z_2 input = this.inputState;
                String text = (String) input.getValue();
                // The text is read before the reset, so onSubmit gets what was typed. The field is
                // emptied and busyState cleared only after onSubmit returns, so an exception
                // thrown there leaves both unchanged.
                this.onSubmit.g(text);
                input.setValue("");
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                I0.Z_2 input = this.inputState;
                String text = (String) input.getValue();
                this.onSubmit.g(text);
                input.setValue("");
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                String text = (String) this.inputState.getValue();
                this.onSubmit.g(text);
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                String text = (String) this.inputState.getValue();
                this.onSubmit.g(text);
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
            default: {
                String text = (String) this.inputState.getValue();
                this.onSubmit.g(text);
                this.busyState.setValue(Boolean.FALSE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
