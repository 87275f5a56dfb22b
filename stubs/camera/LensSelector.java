/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name:
   androidx.camera.core.CameraSelector; there is one camera, the back one. */
package camera;

public final class LensSelector {
    public static final LensSelector DEFAULT_BACK_CAMERA = new LensSelector("back");

    public final String lens;

    private LensSelector(String lens) {
        this.lens = lens;
    }
}
