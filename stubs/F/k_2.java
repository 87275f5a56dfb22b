/* Stand-in for an obfuscated library name: androidx.camera.core.Camera (CameraX, a device: see
   standin.camera.CameraDevice); b = getCameraControl. */
package F;

public final class k_2 extends camera.CameraState {
    public L.D_2 b() {
        return control();
    }
}
