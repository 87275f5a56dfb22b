/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.CameraInfo;
   the stand-in back camera has a flash unit. */
package camera;

public class CameraDetails {
    public boolean hasFlashUnit() {
        return true;
    }
}
