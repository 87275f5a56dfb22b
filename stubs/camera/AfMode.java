/* Stand-in for a library name under a fake name: the CameraX camera2-pipe 3A mode value class AfMode (its int value),
   read by the carried-in app/camera/capture code; the stand-in camera (standin.camera.CameraDevice) has no 3A. */
package camera;

public final class AfMode {
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }
}
