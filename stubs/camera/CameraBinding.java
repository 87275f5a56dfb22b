/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.ImageCapture.
   takePicture writes the picture the camera sees to the output file as a JPEG of the capture's quality, then reports
   to the callback on the given executor; it fails when the capture is not bound to a camera or there is no picture. */
package camera;

import java.io.File;
import java.util.concurrent.Executor;

public class CameraBinding extends CameraUseCase {
    /** As ImageCapture.OnImageSavedCallback: the photo is written, or it could not be. */
    public interface OnImageSavedCallback {
        void onImageSaved(Object outputFileResults);

        void onError(Exception exception);
    }

    public final int jpegQuality;

    public CameraBinding(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void takePicture(F.E_2 outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        File file = outputFileOptions.file;
        Exception failure = null;
        if (!bound) {
            failure = new IllegalStateException("Not bound to a valid Camera [" + this + "]");
        } else {
            try {
                standin.camera.CameraDevice.writePhoto(file, jpegQuality);
            } catch (Exception error) {
                failure = error;
            }
        }
        Exception error = failure;
        executor.execute(() -> {
            if (error == null) {
                callback.onImageSaved(file);
            } else {
                callback.onError(error);
            }
        });
    }
}
