/* Stand-in for an obfuscated library name: androidx.camera.core.ImageAnalysis (CameraX, a device: see
   standin.camera.CameraDevice) with the internals the code reaches: r = the analysis lock, s = the part that hands
   frames to the analyzer, e = the use-case state (1 active, 2 inactive), r() = notifyState, t and u = the executor
   and analyzer last set. While bound and active it receives a frame of the camera's picture every 100 ms. */
package F;

import java.util.concurrent.Executor;

public final class P_2 extends camera.AnalysisUseCase {
    public final L.h0_2 config;
    public final Object r = new Object();
    public final T_2 s = new T_2();
    public volatile int e = 2;
    public Executor t;
    public Object u;

    public P_2(L.h0_2 config) {
        this.config = config;
    }

    public void r() {
        standin.camera.CameraDevice.update(this);
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        standin.camera.CameraDevice.update(this);
    }
}
