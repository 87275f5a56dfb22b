/* Stand-in for a library name under a fake name: the CameraX camera2-pipe 3A mode value class AwbMode (its int value),
   read by the carried-in app/camera/capture code; the stand-in camera (standin.camera.CameraDevice) has no 3A. */
package camera;

public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }
}
