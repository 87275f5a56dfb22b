/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.CameraControl
   (its obfuscated name L.D_2 extends it); enableTorch switches the stand-in camera's torch. */
package camerainternal;

public class CameraControls {
    public Object enableTorch(boolean on) {
        standin.camera.CameraDevice.setTorch(on);
        return null;
    }
}
