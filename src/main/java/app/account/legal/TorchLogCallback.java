/*
 * A one-argument callback whose mode, fixed at construction, picks one of six small behaviours:
 * setting a semantics value, writing one of two debug log lines, or only checking the argument.
 * Mode 1 and the default return Boolean.TRUE, and the others return kotlin.Unit.INSTANCE.
 */
package app.account.legal;

import android.util.Log;

import y.I_2;
import y.m0_2;

public final class TorchLogCallback implements x3.c_2 {
    public final int mode;

    public TorchLogCallback(int i5) {
        this.mode = i5;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    B1.j_2 semantics = (B1.j_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Passes 1 to B1.t_2.f on the received semantics receiver.
                    B1.t_2.f(semantics, 1);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Apart from the Intrinsics.checkNotNullParameter call the argument is ignored, and the result is always
                // true.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((I_2) obj, "<unused var>");
                return Boolean.TRUE;
            case 2:
                {
                    Throwable cause = (Throwable) obj;
                    // Logging is gated by Log.isLoggable with level 3, the value of
                    // android.util.Log.DEBUG, and the tag CXCP. The received Throwable does not
                    // change the message.
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable cause = (Throwable) obj;
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((m0_2) obj, "it");
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "<unused var>");
                return Boolean.TRUE;
        }
    }
}
