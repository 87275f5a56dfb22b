/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: the use-case config check;
   the stand-in camera takes any preview options, so only a missing config is refused. */
package camerainternal;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void validate(PreviewConfig config) {
        if (config == null || config.bundle == null) {
            throw new IllegalArgumentException("Preview config missing");
        }
    }
}
