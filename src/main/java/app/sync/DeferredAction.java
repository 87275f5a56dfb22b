/*
 * A Runnable whose kind picks the action. Kind 0 sets thread priority to argument, then runs a
 * Runnable. Kind 1 passes argument to an optional listener. Kind 2 delivers a TRUE result for a
 * request code. Kind 3 calls a(argument) on an L.r_2. Any other kind feeds argument to an
 * IntConsumer.
 */
package app.sync;

import F.m0_2;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.app.ActivityOptionsCompat;

import java.util.function.IntConsumer;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredAction(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public DeferredAction(int priority, Runnable runnable) {
        this.kind = 0;
        this.argument = priority;
        this.target = runnable;
    }

    /**
     * options is not stored; only the registry and the request code are kept.
     */
    public DeferredAction(ActivityResultRegistry registry, int requestCode, ActivityOptionsCompat options) {
        this.kind = 2;
        this.target = registry;
        this.argument = requestCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.target;
                // setThreadPriority changes the thread running this action, so the new priority
                // stays on that thread after runnable returns.
                android.os.Process.setThreadPriority(this.argument);
                runnable.run();
                return;
            }
            case 1: {
                K.n_2 listener = (K.n_2) ((A.a_2) ((m0_2) this.target).b).a_3;
                if (listener != null) {
                    listener.a(this.argument);
                }
                return;
            }
            case 2: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                int requestCode = this.argument;
                Boolean result = Boolean.TRUE;
                // dispatchResult does what was inlined here: with no callback for the key, the
                // TRUE result is parked as a pending result instead of being delivered; otherwise it
                // delivers only while the key is still launched, so a second run does nothing.
                registry.dispatchResult(requestCode, result);
                return;
            }
            case 3: {
                ((L.r_2) this.target).a(this.argument);
                return;
            }
        }
        ((IntConsumer) this.target).accept(this.argument);
    }
}
