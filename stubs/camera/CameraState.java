/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.Camera, the
   bound back camera (its obfuscated name F.k_2 extends it). */
package camera;

public class CameraState {
    private final CameraDetails cameraInfo = new CameraDetails();
    private final L.D_2 cameraControl = new L.D_2();

    public CameraDetails getCameraInfo() {
        return cameraInfo;
    }

    public camerainternal.CameraControls getCameraControl() {
        return cameraControl;
    }

    protected L.D_2 control() {
        return cameraControl;
    }
}
