/* Stand-in for an R8-merged lambda class chosen by kind (no served class holds it): kinds 9 and 10 hand a value to
   a function when run, as { onSuccess(analysis) } and { onError(message) } posted to an executor. */
package tasks;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    private final int kind;
    private final Function1 target;
    private final Object value;

    public CallbackRunnable(int kind, Function1 target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 9 && kind != 10) {
            throw new UnsupportedOperationException("CallbackRunnable kind " + kind);
        }
        target.invoke(value);
    }
}
