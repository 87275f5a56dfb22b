/* Stand-in for an obfuscated library name: the analyzer slot of androidx.camera.core.ImageAnalysis (CameraX, a
   device: see standin.camera.CameraDevice); i = setAnalyzer (null, null clears it). A frame goes to the analyzer
   on its executor, and the next one only after that frame is closed. */
package F;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class T_2 {
    private Executor executor;
    private x_2 analyzer;
    private z0_2 inFlight;

    public synchronized void i(Executor executor, x_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands a new frame to the analyzer unless none is set or the last one is still open. */
    public void deliver(Supplier<z0_2> frames) {
        Executor target;
        x_2 current;
        z0_2 frame;
        synchronized (this) {
            if (executor == null || analyzer == null || inFlight != null && !inFlight.isClosed()) {
                return;
            }
            target = executor;
            current = analyzer;
            frame = frames.get();
            inFlight = frame;
        }
        target.execute(() -> current.e(frame));
    }
}
