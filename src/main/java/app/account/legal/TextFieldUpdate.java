/*
 * A text-change callback that stores the new text into a shared state. Mode 0 stores it after
 * StringsKt.trim and toString, and every other mode stores it exactly as received.
 */
package app.account.legal;

import I0.Z_2;

public final class TextFieldUpdate implements x3.c_2 {
    public final int mode;
    public final Z_2 textState;

    public TextFieldUpdate(int i5, Z_2 mutableState) {
        this.mode = i5;
        this.textState = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        int mode = this.mode;
        // The cast happens before the switch, so a non-String argument throws ClassCastException
        // in either mode.
        String str = (String) obj;
        switch (mode) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    String string = kotlin.text.StringsKt.trim(str).toString();
                    this.textState.setValue(string);
                    break;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.textState.setValue(str);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
