/* Stand-in for an obfuscated library name: androidx.camera.core.ImageCapture (CameraX, a device: see
   standin.camera.CameraDevice), built by F.M_2; K = takePicture. */
package F;

import java.util.Map;
import java.util.concurrent.Executor;

public final class c0_2 extends camera.CameraBinding {
    public c0_2(Map<L.h_2, Object> options) {
        super(options.get(L.i0_2.W) instanceof Integer ? (Integer) options.get(L.i0_2.W) : 95);
    }

    public void K(E_2 outputFileOptions, Executor executor, camera.CameraBinding.OnImageSavedCallback callback) {
        takePicture(outputFileOptions, executor, callback);
    }
}
