/*
 * Forwards each value given to P to the receiver held by a LauncherHolder. The receiver is read at
 * call time, so it may be set after construction; if it is still null, P throws
 * IllegalStateException.
 */
package app.task;

import kotlin.Unit;

import java.io.Serializable;

public class LauncherBridge extends c.i_2 {
    public final LauncherHolder holder;

    public LauncherBridge(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    public final void P(Object obj) {
        Serializable serializable = (Serializable) obj;
        kotlin.Unit unit = null;
        androidx.activity.result.ActivityResultLauncher<Object> receiver = this.holder.receiver;
        if (receiver != null) {
            receiver.launch(serializable);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no receiver was present, which is how the missing receiver is
        // detected.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
