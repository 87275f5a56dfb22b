/* Stand-in for an obfuscated library name: androidx.camera.core.CameraControl (CameraX, a device: see
   standin.camera.CameraDevice); j = enableTorch. */
package L;

public final class D_2 extends camerainternal.CameraControls {
    public Object j(boolean on) {
        return enableTorch(on);
    }
}
