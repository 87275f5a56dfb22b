/* Stand-in for an obfuscated library name: androidx.work's SerialExecutorImpl (WorkManager's serial task executor),
   handing each task on to the real serial executor. */
package B2;

import java.util.concurrent.Executor;

public final class P_2 implements Executor {
    private final Executor serial;

    public P_2(Executor serial) {
        this.serial = serial;
    }

    @Override
    public void execute(Runnable command) {
        serial.execute(command);
    }
}
