/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name:
   androidx.camera.core.impl.PreviewConfig. */
package camerainternal;

public final class PreviewConfig {
    public final ConfigBundle bundle;

    public PreviewConfig(ConfigBundle bundle) {
        this.bundle = bundle;
    }
}
