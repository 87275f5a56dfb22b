/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.Preview;
   once bound, the picture the camera sees goes to the surface provider (the preview view). */
package camera;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public class PreviewUseCase extends CameraUseCase {
    /** As Preview.SurfaceProvider: where the preview shows what the camera sees. */
    public interface SurfaceProvider {
        void show(Bitmap picture);
    }

    public static final Executor DEFAULT_SURFACE_EXECUTOR = Runnable::run;

    public final camerainternal.PreviewConfig config;
    public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
    private volatile SurfaceProvider surfaceProvider;

    public PreviewUseCase(camerainternal.PreviewConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        standin.camera.CameraDevice.update(this);
    }

    /** Hands the picture to the surface provider on the surface executor. */
    public void show(Bitmap picture) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            surfaceExecutor.execute(() -> provider.show(picture));
        }
    }
}
