/*
 * A no-argument action that writes a fixed Boolean into a shared state. Mode 1 sets it to true,
 * and every other mode, unknown ones included, sets it to false.
 */
package app.account.legal;

import I0.Z_2;

public final class ResetFlagAction implements x3.a_2 {
    public final int mode;
    public final Z_2 flag;

    /**
     * The mode is fixed at construction. For example, mode 3 clears the flag on every call.
     */
    public ResetFlagAction(int i5, Z_2 mutableState) {
        this.mode = i5;
        this.flag = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
